package app.profile.share

import app.di.ProfileRepository

/**
 * Only exposes the given profile repository as a public property.
 */
class ProfilesRepositoryHolder(
    val profilesRepository: ProfileRepository
)
