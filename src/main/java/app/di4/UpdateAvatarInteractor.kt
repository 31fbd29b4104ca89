package app.di4

import app.di.ProfileRepository

/** Uploads the user's new avatar through the profile repository. */
class UpdateAvatarInteractor(val profilesRepository: ProfileRepository)
