package app.onboarding8

import app.auth.AuthProvider

/** A sign-in method the step offers: the provider it signs in with. */
class ActivityRepository(val authProvider: AuthProvider)
