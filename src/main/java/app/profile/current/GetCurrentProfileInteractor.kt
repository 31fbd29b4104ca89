package app.profile.current

import app.di.ProfileRepository
import app.profile4.Profile

/** The signed-in user's profile: the stored one while it is complete, else a fresh one. */
class GetCurrentProfileInteractor(private val profilesRepository: ProfileRepository) {
    suspend fun call(): Profile = profilesRepository.fetchCurrentProfile(false)

    /** The name the subscription sync calls it under. */
    suspend operator fun invoke(): Profile = call()
}
