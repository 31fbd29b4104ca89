package app.di4

import app.di.ProfileRepository

/** Turns developer mode on through the profile repository. */
class ProfileSetDevModeInteractor(val profilesRepository: ProfileRepository)
