/*
 * Runs the nickname step of onboarding, reading the typed text from stateHolder and the profile
 * through its interactors. submitNickname validates the trimmed input. On failure it emits a
 * timestamp on avatarGenerationEvents and shows the error. Otherwise it saves the text as the
 * profile name. submitGeneratedNickname raises loadingState, takes the current profile nickname
 * (or a "user_<millis>" fallback when it is null or fails validation), and saves it as the title.
 * It lowers loadingState whether the save succeeds or fails.
 */
package app.onboarding2

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel
import app.config.FeatureFlagChecker
import app.di4.AuthSessionRefresher
import app.di4.AvatarSyncDependencies
import app.di4.OnBoardingDataFlowProvider
import app.di4.OnBoardingFlowBuilder
import app.di4.StatsLogger
import errors.ErrorHandler
import app.feature.subscription.FeatureFlag
import app.forms.createInputViewModel
import app.logging.ErrorLogger
import network.NetworkException
import app.onboarding.validation.NicknameValidator
import app.onboarding.validation.UsernameValidator
import app.profile.share.ApplyOnboardingSettings
import app.profile.share.ProfileEditor
import app.profile.share.SetProfileNameUseCase
import app.profile.share.SetProfileTitleUseCase
import app.reporting.DefaultReportContext
import app.textfield.FailedState
import app.textfield.ValidInput
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NicknameViewModel(
	private val updateNicknameInteractor: SetProfileTitleUseCase,
	private val updateFullnameInteractor: SetProfileNameUseCase,
	val nameValidator: UsernameValidator,
	val getCurrentProfileInteractor: ProfileEditor,
	val updateProfileFromOnboardingDataInteractor: ApplyOnboardingSettings,
	val onBoardingNavigationManager: OnboardingViewModel,
	private val nicknameValidator: NicknameValidator,
	val sendUserFullNameStatsInteractor: StatsLogger,
	val generateWelraTroIfNeededInteractor: AvatarSyncDependencies,
	val waitUntilSignedInInteractor: AuthSessionRefresher,
	getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,
	getOnBoardingDataFlowInteractor: OnBoardingFlowBuilder,
	defaultErrorHandler: ErrorHandler,
	isFeatureEnabledInteractor: FeatureFlagChecker,
) : e_2(defaultErrorHandler) {

	/**
	 * Only submitGeneratedNickname changes this, and it resets it to false on both the success and
	 * the catch path.
	 */
	val loadingState = MutableStateFlow(false)
	val loadingFlow = loadingState.asStateFlow()

	val isNicknameEditable = MutableStateFlow(true)

	val abIosLikeOnboardingEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)

	val onboardingBotAvatarFlow = getOnboardingBotAvatarFlowInteractor.createStateFlow(e())
	/**
	 * Emits the name of each onboarding data item, with "" as the value before the first item
	 * arrives; Eagerly starts collecting as soon as the view model is built.
	 */
	val onboardingUiState: StateFlow<String> = getOnBoardingDataFlowInteractor.buildFlow().map { it.name }.stateIn(e(), SharingStarted.Eagerly, "")
	val stateHolder = createInputViewModel(inputFilter = { it })

	/**
	 * With replay 0, one extra buffer slot and DROP_OLDEST, emit never suspends: a slow collector
	 * sees only the latest timestamp, and an event sent with no subscriber is lost.
	 */
	private val avatarGenerationEvents = MutableSharedFlow<Long>(0, 1, BufferOverflow.DROP_OLDEST)
	val avatarGenerationEventsFlow = avatarGenerationEvents.asSharedFlow()

	init {
		e().launch { initialLoad() }
	}

	private suspend fun initialLoad() = with(SaveUserNameAction(this)) { e().saveUserName() }

	suspend fun submitNickname(): Boolean {
		// Trimmed before both validation and saving, so "  bob " is checked and stored as "bob".
		val username = stateHolder.textFlow.value.trim()
		// Only a FailedState counts as an error; any other validator result lets the name be
		// saved.
		val nicknameError = (nameValidator.validate(username) as? FailedState)?.errorMessage
		return if (nicknameError != null) {
			val timeStamp = System.currentTimeMillis()
			avatarGenerationEvents.emit(timeStamp)
			stateHolder.showError(nicknameError)
			false
		} else {
			updateFullnameInteractor.setName(username)
			true
		}
	}

	suspend fun submitGeneratedNickname(): Boolean {
		return try {
			loadingState.value = true
			val nickname = getDefaultNickname()
			updateNicknameInteractor.setTitle(nickname)
			loadingState.value = false
			true
		} catch (e: Throwable) {
			// Cancellation is rethrown so the caller's coroutine still cancels instead of being
			// reported as a failed save.
			if (e is CancellationException) throw e
			else if (e !is NetworkException) {
				ErrorLogger.log(e, DefaultReportContext)
			}
			loadingState.value = false
			false
		}
	}

	private suspend fun getDefaultNickname(): String {
		val profile = getCurrentProfileInteractor.fetchCurrentProfile(false)

		return resolveNickname(profile.nickname)
	}

	private suspend fun resolveNickname(nickname: String?): String {
		// A null nickname at time 1234 ms becomes "user_1234".
		if (nickname == null) return "user_${System.currentTimeMillis()}"
		// An invalid nickname gets the same timestamp fallback as a null one, so the saved title
		// is either the validated nickname or "user_<millis>".
		return when (nicknameValidator.validate(nickname)) {
			is ValidInput -> nickname
			is FailedState -> "user_${System.currentTimeMillis()}"
		}
	}
}
