/*
 * Holds the onboarding dependencies and the loading flag that the helper coroutine classes in this
 * package use directly through internal fields. The timeout runner writes the flag, and the fetch
 * runner uses the config, scope, analytics and navigation fields.
 */
package app.onboarding9

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager
import app.di4.BotImageLoader
import app.di4.RemoteConfigFetcher
import app.di4.SubscriptionFetchedTracker
import app.startup.AppCoroutineScope
import errors.ErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(
    defaultErrorHandler: ErrorHandler,
    internal val onBoardingNavigationManager: OnboardingNavigationManager,
    internal val awaitExperimentsInteractor: RemoteConfigFetcher,
    internal val prefetchOnboardingBotsInteractor: BotImageLoader,
    internal val appCoroutineScope: AppCoroutineScope,
    internal val appHealthAnalyticsInteractor: SubscriptionFetchedTracker
) : e_2(defaultErrorHandler) {

    /**
     * Starts as true, so loadingState reports loading before any fetch runs; only code in this
     * module can change it.
     */
    internal val _loadingState = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    var currentJob: Job? = null
}
