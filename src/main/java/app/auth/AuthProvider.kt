package app.auth

/** A sign-in choice; [token] is what its source signs in with (for Auth0, the connection name). */
enum class AuthProvider {
    Android,
    IOS,
    Notification,
    Reason,
    NativeGoogle;

    val token: String get() = name.lowercase()
}
