package app.profile.share

import app.billing2.GemsPurchasedInfo
import app.di.ProfileRepository

/**
 * Gives the gems bought on the web before the app was installed, if any.
 */
class ProfilesRepositoryHolder(
    val profilesRepository: ProfileRepository
) {
    suspend fun getPurchasedGems(): GemsPurchasedInfo? = profilesRepository.getPurchasedGems()
}
