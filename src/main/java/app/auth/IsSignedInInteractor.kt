package app.auth

/** Tells through [authRepository] whether the user has signed in with any method. */
class IsSignedInInteractor(val authRepository: AuthRepository)
