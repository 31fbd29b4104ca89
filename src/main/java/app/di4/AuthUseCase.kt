/*
 * Wraps an AuthRepository and exposes it to callers as authRepository, adding no logic.
 */
package app.di4

import app.auth.AuthRepository

class AuthUseCase(val authRepository: AuthRepository)
