package app.interactor

import app.di.ProfileRepository

/** Writes the user's premium flag to the server, then to the stored profile. */
class SetUserIsPremiumInteractor(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(isPremium: Boolean) = profileRepository.setPremium(isPremium)
}
