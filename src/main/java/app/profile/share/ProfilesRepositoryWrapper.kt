package app.profile.share

import app.di.ProfileRepository

/**
 * Same shape as ProfilesRepositoryHolder: only exposes the profile repository.
 */
class ProfilesRepositoryWrapper(
    val profilesRepository: ProfileRepository
)
