package app.di4

import app.di.ProfileRepository

/** Sets whether the user's profile is hidden, through the profile repository. */
class ProfileDependencies(val profilesRepository: ProfileRepository)
