/*
 * Prefills the age text from the current profile, skipping a null or zero age.
 */
package onboarding2

internal suspend fun OnboardingViewModel.logAgeValue() {
    val currentProfile = getCurrentProfileInteractor.fetchCurrentProfile()
    currentProfile.age?.takeIf { it != 0 }?.let { stateHolder.updateText(it.toString()) }
}
