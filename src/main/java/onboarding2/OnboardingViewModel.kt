/*
 * Drives the onboarding age step: ages from the swipe state holder become button state, and
 * updateAge records the chosen age. One MutableStateFlow holds that state and is written by the
 * init collector and by setLoading. The AbIosLikeOnboarding flag is read once and decides two
 * things: whether the profile is fetched at start, and whether updateAge saves the age to the
 * profile first.
 */
package onboarding2

import androidx.lifecycle.e_2
import app.analytics4.AgeChosenEvent
import app.config.FeatureFlagChecker
import app.di4.OnBoardingDataFlowProvider
import app.di4.OnBoardingUpdater
import app.feature.subscription.FeatureFlag
import app.profile.share.ProfileEditor
import app.profile.share.UpdateProfileAge
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import strings.StringManager
import swipe.createSwipeStateHolder
import swipe.getAgeStateFlow

class OnboardingViewModel(
    private val onBoardingNavigationManager: app.analytics4.OnboardingViewModel,
    val stringManager: StringManager,
    internal val getCurrentProfileInteractor: ProfileEditor,
    private val updateProfileAgeInteractor: UpdateProfileAge,
    private val updateOnBoardingDataInteractor: OnBoardingUpdater,
    getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker,
) : e_2(defaultErrorHandler) {

    private val _state = MutableStateFlow(ButtonState())
    val state: StateFlow<ButtonState> = _state.asStateFlow()
    /**
     * Hands module code the writable flow, which state only reads.
     */
    internal val stateFlow get() = _state

    /**
     * The callback is empty; button updates come from the age flow collected in init.
     */
    val stateHolder = createSwipeStateHolder(this, onStateChange = {})

    val botAvatarFlow =
        getOnboardingBotAvatarFlowInteractor.createStateFlow(e())

    val isAbIosLikeOnboarding =
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)

    init {
        if (!isAbIosLikeOnboarding) {
            e().launch {
                getCurrentProfileInteractor.fetchCurrentProfile()
            }
        }
        e().launch {
            stateHolder
                .getAgeStateFlow()
                .collect {
                    // Each emitted age type replaces the whole state with an enabled button of
                    // that type, and other fields take ButtonState defaults.
                    _state.value = ButtonState(isEnabled = true, type = it)
                }
        }
    }

    /**
     * In the profile flow, a failing save is rethrown to the caller and skips both the onboarding
     * update and the event.
     */
    suspend fun updateAge(age: Int) {
        if (!isAbIosLikeOnboarding) {
            setLoading(true)
            runCatching {
                updateProfileAgeInteractor.updateAge(age)
            }.onSuccess {
                updateOnBoardingDataInteractor.updateOnBoardingState(
                    age = age,
                )
                onBoardingNavigationManager.handleAction(AgeChosenEvent(age.toString()))
                setLoading(false)
            }.onFailure {
                setLoading(false)
                throw it
            }
        } else {
            // The iOS-like flow does not save the age to the profile.
            updateOnBoardingDataInteractor.updateOnBoardingState(
                age = age,
            )
            onBoardingNavigationManager.handleAction(AgeChosenEvent(age.toString()))
        }
    }

    fun setLoading(loading: Boolean) {
        val buttonType = state.value.type
        // The button is enabled exactly when not loading and keeps its type, so setLoading(true)
        // gives ButtonState(true, false, type).
        _state.value = ButtonState(loading, !loading, buttonType)
    }
}
