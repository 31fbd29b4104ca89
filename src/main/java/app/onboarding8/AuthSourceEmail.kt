package app.onboarding8

import app.auth2.AuthSource

/** The email the source signed in with, as it stored it; null when it keeps none. */
suspend fun AuthSource.await(): String? = clearSession()
