package app.di

/** The sign-in method an AuthSource serves. */
enum class ProfileAvatarInfo {
    NativeGoogle,
    Auth0,
}
