/*
 * Drives the onboarding flow by launching four coroutines on the scope returned by e() when it is
 * created. The first turns navigation events into "on_boarding_event" analytics. The second either
 * finishes sign-in at once or waits for one. The last two each collect the wizard's steps: one
 * records the step and loading flag, and the other publishes progress. StepCollector writes
 * loadingState and progressState, and the UI reads them through loading and progressFlow.
 */
package onboarding

import androidx.lifecycle.e_2
import app.analytics4.InitialEvent
import app.analytics4.OnboardingEvent
import app.analytics4.OnboardingViewModel
import app.analytics4.SignInFinished
import app.di4.AuthHolder
import app.di4.AuthRepositoryHolder
import app.di4.OnBoardingStepTracker
import app.di4.StatsRepositoryAccess
import app.tracking.AnalyticsEvent
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import steps.StepNavigator
import wizard.Session

class OnBoardingViewModel(
    onBoardingStepStatsInteractor: OnBoardingStepTracker,
    onBoardingStepEventStatsInteractor: StatsRepositoryAccess,
    navigationManager: OnboardingViewModel,
    isSignedInInteractor: AuthRepositoryHolder,
    signInChangesInteractor: AuthHolder,
    wizardManager: Session,
    router: ScreenNavigator,
    defaultErrorHandler: ErrorHandler,
): e_2(defaultErrorHandler) {
    val stepStatsInteractor: OnBoardingStepTracker = onBoardingStepStatsInteractor
    val stepEventStatsInteractor: StatsRepositoryAccess = onBoardingStepEventStatsInteractor
    val navigationManager: OnboardingViewModel = navigationManager
    val isSignedInInteractor: AuthRepositoryHolder = isSignedInInteractor
    val signInChangesInteractor: AuthHolder = signInChangesInteractor
    val wizardManager: Session = wizardManager
    val router: ScreenNavigator = router
    /**
     * StepCollector in mode 0 sets this to the current screen's isLoading on every step.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Null means no progress value, either because iOS-like onboarding is enabled or because the
     * screen has no fraction assigned.
     */
    val progressState: MutableStateFlow<Float?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean> = loadingState
    val progressFlow: StateFlow<Float?> = progressState.asStateFlow()

    /** Shows on the host's pager each step the wizard sets. */
    val navigator = StepNavigator(wizardManager, e())

    init {
        e().launch {
            this@OnBoardingViewModel.navigationManager.events.collectLatest { event: OnboardingEvent ->
                val eventName: String = event.name
                @Suppress("UNCHECKED_CAST") val extras = event.extras as Map<String, Any>?
                // the event name is always sent under "event", merged into the extras when there are any
                val params = extras?.plus(Pair("event", eventName))
                    ?: mapOf("event" to eventName)
                val analyticsEvent = AnalyticsEvent(
                    "on_boarding_event",
                    params
                )
                this@OnBoardingViewModel.stepEventStatsInteractor
                    .statsRepository
                    .trackEvent(analyticsEvent)
            }
        }
        e().launch {
            // This runs alongside the event and step collectors. If an auth method is already
            // enabled, the flow skips straight to SignInFinished and never collects session
            // changes.
            if (this@OnBoardingViewModel.isSignedInInteractor
                    .authRepository
                    .hasEnabledAuthMethod()
            ) {
                this@OnBoardingViewModel.navigationManager.handleAction(
                    SignInFinished.INSTANCE
                )
            } else {
                // This suspends for as long as the session flow keeps emitting.
                this@OnBoardingViewModel.collectSignInChanges()
            }
        }
        // Both this block and the next collect the same steps flow separately. So every screen
        // reaches both collectors, with no set order between them.
        e().launch {
            this@OnBoardingViewModel.wizardManager.steps
                .collect(
                    StepCollector(this@OnBoardingViewModel, 0)
                )
        }
        e().launch {
            this@OnBoardingViewModel.wizardManager.steps
                .collect(
                    StepCollector(this@OnBoardingViewModel, 1)
                )
        }
    }

    /**
     * InitialEvent is sent before listening, so the flow starts even while nobody is signed in.
     * Only an emission equal to true acts, while false and null are ignored. Every later true
     * sends SignInFinished again.
     */
    private suspend fun collectSignInChanges() {
        this.navigationManager.handleAction(
            InitialEvent.instance
        )
        this.signInChangesInteractor
            .authRepository
            .sessionFlow()
            .collectLatest { signedIn ->
                if (signedIn == true) {
                    this.navigationManager.handleAction(
                        SignInFinished.INSTANCE
                    )
                }
            }
    }
}
