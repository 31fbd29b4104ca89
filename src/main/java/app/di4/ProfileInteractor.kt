package app.di4

import app.di.ProfileRepository

/**
 * Reads the server's clock through the profile repository.
 */
class ProfileInteractor(
    private val profileRepository: ProfileRepository
) {
    /** The server's current time, as the daily-reward rules count days by it. */
    suspend fun getServerTime(): Long = profileRepository.fetchServerTime()
}
