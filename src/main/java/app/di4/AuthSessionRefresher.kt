package app.di4

import app.auth.AuthRepository
import kotlinx.coroutines.flow.collectLatest

class AuthSessionRefresher(private val authRepository: AuthRepository) {
    suspend fun refreshSession() {
        // Suspends while the session flow stays active and ignores every emitted value.
        authRepository.sessionFlow().collectLatest { }
    }
}
