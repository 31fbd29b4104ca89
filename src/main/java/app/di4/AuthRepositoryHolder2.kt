package app.di4

import app.auth.AuthRepository

/**
 * Adds no behaviour and only exposes the repository as a public field.
 */
class AuthRepositoryHolder2(@JvmField val authRepository: AuthRepository) {
    /** No sign-in method holds a user yet (the app's first start, before the sign-in step). */
    fun isSignedInAnonymously() = !authRepository.hasEnabledAuthMethod()


}
