package app.di4

import app.di.ProfileRepository

/** Reads a user's interests from the profile repository. */
class GetUserInterestsInteractor(val profilesRepository: ProfileRepository)
