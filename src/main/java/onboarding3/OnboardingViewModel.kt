/*
 * Holds the state for the onboarding step where the user picks chat features. The state is five
 * options that all start unselected, plus a bot avatar stream and one feature-flag value. The
 * injected collaborators are exposed as public properties so that ChatOptionsSaveContinuation can
 * do the saving, tracking and navigation using only this view model.
 */
package onboarding3

import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager
import app.config.FeatureFlagChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.core2.BaseViewModel
import app.di4.OnBoardingDataFlowProvider
import app.di4.OnBoardingUpdater
import app.di4.ProfilePreferenceSetter
import app.feature.subscription.FeatureFlag
import app.stats5.StatsHolderFour
import errors.ErrorHandler

class OnboardingViewModel(
    sendSelectedChatOptionsStatsInteractor: StatsHolderFour,
    onBoardingNavigationManager: OnBoardingNavigationManager,
    updateOnBoardingDataInteractor: OnBoardingUpdater,
    setOnboardingAdditionalPreferenceInteractor: ProfilePreferenceSetter,
    getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker
) : BaseViewModel(defaultErrorHandler) {

    /**
     * Public so that ChatOptionsSaveContinuation can call the collaborators directly, and the same
     * applies to the three properties below.
     */
    val sendStatsInteractor: StatsHolderFour = sendSelectedChatOptionsStatsInteractor
    val navigationManager: OnBoardingNavigationManager = onBoardingNavigationManager
    val updateDataInteractor: OnBoardingUpdater = updateOnBoardingDataInteractor
    val additionalPreferenceInteractor: ProfilePreferenceSetter = setOnboardingAdditionalPreferenceInteractor

    /**
     * Public and mutable: selection changes replace the list, and the save step reads its current
     * value, so the list order here is the display and saving order.
     */
    val optionsState = MutableStateFlow(
        listOf(
            SelectableOption(ChatToolbarBindingImpl.Photos, false),
            SelectableOption(ChatToolbarBindingImpl.VoiceMessages, false),
            SelectableOption(ChatToolbarBindingImpl.VideosAI, false),
            SelectableOption(ChatToolbarBindingImpl.RomanticMode, false),
            SelectableOption(ChatToolbarBindingImpl.RolePlay, false)
        )
    )

    /**
     * A read-only view of the same state, for observers that must not write to it.
     */
    val options: StateFlow<List<SelectableOption>> = optionsState.asStateFlow()
    /**
     * Built on viewModelScope, so the avatar flow lives only as long as this view model.
     */
    val botAvatarFlow = getOnboardingBotAvatarFlowInteractor.createStateFlow(viewModelScope)
    /**
     * Read once at construction, so a flag change is not seen until a new view model is created.
     */
    val isLikeOnboardingEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)
}
