/*
 * Fetches onboarding data and turns its favourite character into chat onboarding profile data.
 * Only a Dynamic character brings message and chat totals. Local and advertising characters give
 * just a profile id. Any other value falls back to the FOR_MALE character's profile id with null
 * totals.
 */
package app.di4

import app.chat5.ChatOnboardingProfileData
import app.di.OnboardingRepository
import app.profile4.Advertising
import app.profile4.Character
import app.profile4.Dynamic
import app.profile4.LocalOnboardingCharacter

class OnBoardingPeriodLoader(@JvmField val onBoardingRepository: OnboardingRepository) {
    suspend fun loadBillingPeriod(): ChatOnboardingProfileData {
        val onBoardData = onBoardingRepository.fetchOnboardingData()
        val favouriteCharacter = onBoardData.favouriteCharacter

        return when (favouriteCharacter) {
            is Dynamic -> ChatOnboardingProfileData(favouriteCharacter.profileId,
                favouriteCharacter.totalMessagesAmount, favouriteCharacter
                    .totalChatsAmount)

            is LocalOnboardingCharacter -> ChatOnboardingProfileData(favouriteCharacter.character.profileId, null, null)
            is Advertising -> ChatOnboardingProfileData(favouriteCharacter.profileId, null, null)
            else -> ChatOnboardingProfileData(Character.FOR_MALE.profileId, null, null)
        }
    }
}
