/*
 * Holds onboarding state: a read-only flow of five fixed feature entries, the navigation manager
 * that collectors reach through it, and a bot avatar flow created in viewModelScope by the
 * injected provider. The error handler goes to BaseViewModel.
 */
package app.onboarding6

import androidx.lifecycle.BaseViewModel
import app.di4.OnBoardingDataFlowProvider
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager

internal class OnboardingViewModel(getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider, onBoardingNavigationManager: OnBoardingNavigationManager, coroutineErrorHandler: ErrorHandler) : BaseViewModel(coroutineErrorHandler) {

    val navigationManager: OnBoardingNavigationManager

    /**
     * Exposed through asStateFlow and never written here, so the list keeps this order for the
     * whole lifetime of the view model.
     */
    val state = MutableStateFlow(
        listOf(
            ExclusivePremiumContentItem.ENTRY,
            NewRolePlayCopilotsItem.ENTRY,
            AdvancedAIModelItem.ENTRY,
            UnlimitedAudioCallsItem.ENTRY,
            GroupChatsItem.ENTRY,
        )
    ).asStateFlow()

    val botAvatarFlow: StateFlow<String>

    init {
        this.navigationManager = onBoardingNavigationManager
        // Runs at construction, tying the avatar flow to viewModelScope. The cast assumes the
        // provider returns a StateFlow of String.
        botAvatarFlow = getOnboardingBotAvatarFlowInteractor.createStateFlow(viewModelScope) as StateFlow<String>
    }
}
