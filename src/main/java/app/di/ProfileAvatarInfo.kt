package app.di

/** The sign-in method an AuthSource serves. */
enum class ProfileAvatarInfo {
    NativeGoogle,
    Auth0,
}

/** The sign-in sources name their method so. */
typealias AuthProvider = ProfileAvatarInfo
