/*
 * Shared sign-in state and onboarding stats for the onboarding screens. authState is written by
 * the googleSignIn extension and read by the fragment through botAvatarState. A collector started
 * in init acts on a five-second timer and writes a fresh random number into randomDelayState.
 * uiStateFlow maps each new value into formatted display strings. reportSignInError turns sign-in
 * exceptions into tracker calls.
 */
package app.onboarding8

import androidx.lifecycle.e_2
import app.config.FeatureFlagChecker
import app.di4.AuthRepositoryHolder2
import app.di4.AuthUseCase
import app.di4.AuthorisationErrorTracker
import app.di4.OnBoardingDataFlowProvider
import app.di4.SignInClickTracker
import app.di4.UserEmailTracker
import errors.ErrorHandler
import app.feature.subscription.FeatureFlag
import app.notice.AppNotifier
import com.google.android.gms.common.api.ApiException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class OnboardingViewModel(
    val signInInteractor: AuthRepositoryHolder2,

    val notificationManager: AppNotifier,
    val getSignInEmailInteractor: AuthUseCase,
    val sendUserEmailStatsInteractor: UserEmailTracker,
    val sendSignInClickedStatsInteractor: SignInClickTracker,
    val sendAuthErrorStatsInteractor: AuthorisationErrorTracker,
    getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,

    // for super constructor
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker,
) : e_2(defaultErrorHandler) {

    val authState = MutableStateFlow<AuthState>(Idle)

    /**
     * The starting value lies in 800..1099 (until is exclusive). The first timer tick replaces it
     * with a value in 2300..2499.
     */
    private val randomDelayState = MutableStateFlow(Random.nextInt(from = 800, until = 1100))

    val botAvatarFlow = getOnboardingBotAvatarFlowInteractor.createStateFlow(e())
    val abIosLikeOnboarding =
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)

    val delayPeriod = Random.nextInt(1900, 2100)
    /**
     * Waits 5 s before its first emission and then emits every 5 s. The collector in init does not
     * read the emitted number, only uses it as a tick.
     */
    private val onlineUsersFlow = flow {
        delay(5000L)
        while (true) {
            emit(Random.nextInt(-50, 55))
            delay(5000L)
        }
    }

    /**
     * "%,d" groups digits with the default locale's separator, so 2345 becomes "2,345" in an
     * English locale. When the flag is on, aiCharacters is drawn anew (2700..2799) on every
     * mapping. With Lazily the mapping starts at the first subscriber, and "865" is shown until
     * then.
     */
    val uiStateFlow = randomDelayState.map { onlineUsers ->
        OnboardingUiState(
            onlineUsers = "%,d".format(onlineUsers),
            aiCharacters = if (abIosLikeOnboarding) {
                Random.nextInt(2700, 2800).toString()
            } else {
                "1,570"
            },
        )
    }.stateIn(
        e(),
        SharingStarted.Lazily,
        OnboardingUiState(
            onlineUsers = "865",
            aiCharacters = if (abIosLikeOnboarding) {
                Random.nextInt(2700, 2800).toString()
            } else {
                "1,570"
            },
        ),
    )
    /**
     * Read-only view of authState; the fragment keeps the policies text enabled only while this is
     * Idle.
     */
    val botAvatarState: StateFlow<AuthState> = authState.asStateFlow()

    init {
        e().launch {
            onlineUsersFlow.collect {
                randomDelayState.value = Random.nextInt(2300, 2500)
            }
        }
    }

    /**
     * An ApiException passes its status code together with the status message and localized
     * message. Any other exception is tracked with code -1 and only its localized message.
     */
    fun reportSignInError(e: Exception) {
        when (e) {
            is ApiException -> sendAuthErrorStatsInteractor.trackAuthorisationError(
                e.statusCode,
                "status: ${e.status.statusMessage}, message: ${e.localizedMessage}",
            )

            else -> sendAuthErrorStatsInteractor.trackAuthorisationError(
                -1,
                "message: ${e.localizedMessage}",
            )
        }
    }
}
