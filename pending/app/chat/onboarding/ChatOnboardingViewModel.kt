/*
 * Drives chat onboarding as a sequence of steps: Loading, SafeSpace, Image, Button and, only when
 * the audio-call flag is on, Finish. At creation it loads the bot profile and the user's avatar in
 * a tracked job, reports the first step as opened, and marks in-chat onboarding as not to be shown
 * again. Each button press waits for that job, picks the next step from the current one, and
 * updates the step and button label flows that the fragment collects. When there is no next step,
 * it reports closing and resets navigation to the root.
 */
package app.chat.onboarding

import androidx.lifecycle.e_2
import com.cytero.rolechat.R
import errors.ErrorHandler
import app.feature.subscription.FeatureFlag
import app.config.FeatureFlagChecker
import app.di4.OnboardingConfigHolder
import app.di4.ProfileLoader
import app.di4.StatsHolder
import app.di4.StatsRepositoryHolder2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.profile4.Gender
import model.Profile
import navigation2.ScreenNavigator
import app.profile.share.ProfileEditor

class ChatOnboardingViewModel(
	private val botId: Long,
	private val getCurrentProfileInteractor: ProfileEditor,
	private val getProfileByIdInteractor: ProfileLoader,
	private val setShouldShowOnboardingInsideChatInteractor: OnboardingConfigHolder,
	private val sendChatOnboardingOpenedStatsInteractor: StatsHolder,
	private val sendChatOnboardingClosedStatsInteractor: StatsRepositoryHolder2,
	private val router: ScreenNavigator,
	errorHandler: ErrorHandler,
	isFeatureEnabledInteractor: FeatureFlagChecker,
) : e_2(errorHandler) {

	/**
	 * Set by the load job and read when building SafeSpace; it is null until that job finishes, or
	 * if the profile has no avatar.
	 */
	private var currentAvatarUrl: String? = null

	private val abAudioCallEnabled = isFeatureEnabledInteractor(FeatureFlag.AbAudioCallChatOnboarding)

	private val _stepFlow = MutableStateFlow<OnboardingStep>(OnboardingStep.Loading)
	val stepFlow = _stepFlow.asStateFlow()

	private val _botCardFlow = MutableStateFlow<Profile?>(null)
	val botCardFlow = _botCardFlow.asStateFlow()

	private val _buttonTextFlow = MutableStateFlow(R.string.common_continue)
	val buttonTextFlow = _buttonTextFlow.asStateFlow()
	/**
	 * Holds the load job only while it runs; it is cleared at the end, so later presses join
	 * nothing.
	 */
	private var job: Job? = null

	init {
		job = e().launch {
			_botCardFlow.value = getProfileByIdInteractor(botId, addToRecent = false)
			currentAvatarUrl = getCurrentProfileInteractor(forceUpdate = false).avatarUrl
			job = null
		}

		// Runs apart from the load job, so Loading is reported as opened without waiting for the
		// profiles.
		e().launch {
			trackStep()
			setShouldShowOnboardingInsideChatInteractor(false)
		}
	}

	fun resolveStep() {
		e().launch {
			// The next step depends on the profiles loaded at start, so wait for them first.
			job?.join()
			val step = _stepFlow.value
			// With the flag off, presses go Loading, SafeSpace, Image, then Button (where the
			// label changes), and the next press closes; with the flag on, Button leads to Finish
			// (the label changes there), and the press on Finish closes.
			val nextStep = when (step) {
				is OnboardingStep.Loading -> SafeSpace(currentAvatarUrl)
				is SafeSpace -> {
					// Gender is fetched again rather than stored; any value other than FEMALE or
					// MALE gets the third image.
					val drawableRes = when (getCurrentProfileInteractor(forceUpdate = false).gender) {
						Gender.FEMALE -> R.drawable.ic_ai_intro_3_female
						Gender.MALE -> R.drawable.ic_ai_intro_3_male
						else -> R.drawable.ic_ai_intro_3_other
					}
					OnboardingStep.Image(drawableRes)
				}
				is OnboardingStep.Image -> {
					if (!abAudioCallEnabled) {
						_buttonTextFlow.value = R.string.chat_onboarding_start_chatting
					}
					OnboardingStep.Button
				}
				is OnboardingStep.Button -> {
					if (!abAudioCallEnabled) {
						null
					} else {
						_buttonTextFlow.value = R.string.chat_onboarding_start_chatting
						OnboardingStep.Finish
					}
				}
				is OnboardingStep.Finish -> null
			}
			// Stats are sent only after the step is updated, because trackStep reads the name from
			// the flow.
			if (nextStep != null) {
				_stepFlow.value = nextStep
				trackStep()
			} else {
				onCloseClicked()
			}
		}
	}

	/**
	 * Reports the step the user was on when leaving, then resets navigation; back and the final
	 * press both end here.
	 */
	fun onCloseClicked() {
		sendChatOnboardingClosedStatsInteractor(_stepFlow.value.stepName)
		router.resetToRoot()
	}

	private fun trackStep() {
		sendChatOnboardingOpenedStatsInteractor(_stepFlow.value.stepName)
	}
}
