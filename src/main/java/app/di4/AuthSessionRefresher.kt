package app.di4

import app.auth.AuthRepository
import kotlinx.coroutines.flow.first

class AuthSessionRefresher(private val authRepository: AuthRepository) {
    suspend fun refreshSession() {
        // Suspends until the session flow tells of a signed-in session.
        authRepository.sessionFlow().first { it == true }
    }
}
