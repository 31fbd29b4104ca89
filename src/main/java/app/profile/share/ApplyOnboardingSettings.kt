package app.profile.share

import app.di.OnboardingRepository
import app.di.ProfileRepository
import app.profile4.Gender
import app.profile4.LookingForOption

class ApplyOnboardingSettings(
    private val onBoardingRepository: OnboardingRepository,
    private val profilesRepository: ProfileRepository
) {

    /**
     * Unlike the other fields, isFemaleWithoutRoleplay is always recomputed and overwritten. A
     * null gender or a null or empty lookingFor makes it false. Example: FEMALE with [FindLove]
     * gives false; FEMALE with only other options gives true.
     */
    suspend operator fun invoke() = applyOnboarding()

    suspend fun applyOnboarding() {
        // Get onboarding data from repository
        val onboardingData = onBoardingRepository.fetchOnboardingData()

        // Get current profile
        val profile = profilesRepository.fetchCurrentProfile(false)

        // Set only for female users who picked options, none of them RoleplayWithAi or FindLove
        val isFemaleWithoutRoleplay = onboardingData.gender == Gender.FEMALE &&
                (onboardingData.lookingFor?.isNotEmpty() == true) &&
                onboardingData.lookingFor?.any { it == LookingForOption.RoleplayWithAi || it == LookingForOption.FindLove } == false

        // Apply onboarding data to profile, or keep existing values if data is null
        val updatedProfile = profile.copy(
            gender = onboardingData.gender ?: profile.gender,
            preferVoiceMessages = onboardingData.preferVoiceMessages ?: profile.preferVoiceMessages,
            onboardingBotUserId = onboardingData.favouriteCharacter?.botId ?: profile.onboardingBotUserId,
            isFemaleWithoutRoleplay = isFemaleWithoutRoleplay
        )

        // Save updated profile
        profilesRepository.saveProfile(updatedProfile)
    }
}
