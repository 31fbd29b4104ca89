package app.auth

import app.auth2.AuthSource
import kotlinx.coroutines.flow.Flow

/** Sign-in state and the sign-in methods, as the app's screens and interactors use them. */
interface AuthRepository {
    fun findAuthMethod(provider: AuthProvider): AuthSource

    fun hasEnabledAuthMethod(): Boolean

    suspend fun signIn(provider: AuthProvider)

    suspend fun runAllAuthMethods()

    fun sessionFlow(): Flow<*>
}
