package app.di4

import app.di.ProfileRepository

/** Tells whether developer mode is on, from the profile repository. */
class IsDevModeActivatedInteractor(val profilesRepository: ProfileRepository)
