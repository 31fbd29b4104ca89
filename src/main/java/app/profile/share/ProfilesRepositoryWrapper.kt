package app.profile.share

import app.di.ProfileRepository

/**
 * Exposes the profile repository, and forgets the stored profile on logging out.
 */
class ProfilesRepositoryWrapper(
    val profilesRepository: ProfileRepository
) {
    /** Forgets the stored profile and interests. */
    suspend fun clear() = profilesRepository.clearLocalProfile()
}
