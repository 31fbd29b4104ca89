package app.auth3

import app.auth.AuthSession

/**
 * Turns a sign-in into a backend session. The Google and Auth0 sources ask by their key (the
 * Firebase user, or the Auth0 connection and subject hash) through [getSession].
 */
interface SessionProvider {
    suspend fun fetchToken(firebaseJwt: String?): AuthSession

    suspend fun getSession(key: String?): AuthSession = fetchToken(key)
}
