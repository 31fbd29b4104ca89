/*
 * Finishes the name step by submitting both nicknames, updating the profile and starting a
 * generation job if needed, then navigating on success.
 */
package app.onboarding2

import app.analytics4.MessageReaction
import kotlinx.coroutines.CoroutineScope

class NameStepContinueAction(
    private val viewModel: NicknameViewModel,
) {
    suspend fun CoroutineScope.continueOnboarding() {
        // Both submits run before the check, so the second runs even when the first fails.
        val generatedSuccess = viewModel.submitGeneratedNickname()
        val success = viewModel.submitNickname()
        viewModel.updateProfileFromOnboardingDataInteractor.invoke()
        viewModel.generateWelraTroIfNeededInteractor.launchJobIfNeeded()
        if (generatedSuccess && success) {
            viewModel.onBoardingNavigationManager.navigate(MessageReaction.NameStepCompleted)
        }
    }
}
