/*
 * Holds an AuthRepository in a public property and declares no methods.
 */
package app.di4

import app.auth.AuthRepository

class AuthHolder(
     val authRepository: AuthRepository,
) {

}
