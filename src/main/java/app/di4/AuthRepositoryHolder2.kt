package app.di4

import app.auth.AuthRepository

/**
 * Adds no behaviour and only exposes the repository as a public field.
 */
class AuthRepositoryHolder2(@JvmField val authRepository: AuthRepository) {


}
