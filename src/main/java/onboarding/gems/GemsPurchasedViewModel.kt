/*
 * Holds the purchased gems amount and price and keeps a loading flag. Its fields expose the
 * services that GemsPurchasedCoroutine calls.
 */
package onboarding.gems

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel
import app.di4.OnBoardingDataFlowProvider
import app.di5.GemsPresenter
import app.profile.share.ProfileReader
import app.subscription.PaymentAnalyticsTracker
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GemsPurchasedViewModel(
    val gemsAmount: Int,
    val gemsPrice: String,
    getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,
    val onBoardingNavigationManager: OnboardingViewModel,
    val clearPurchasedGemsFromWebFunnelInteractor: ProfileReader,
    val gemsManager: GemsPresenter,
    val sendPaymentCompletedStatsInteractor: PaymentAnalyticsTracker,
    coroutineErrorHandler: ErrorHandler
) : e_2(coroutineErrorHandler) {
    init {
        // Runs once at construction and hands the result of the inherited e() to createStateFlow;
        // the returned value is not kept.
        getOnboardingBotAvatarFlowInteractor.createStateFlow(e())
    }
    /**
     * Starts false and is set by writers such as GemsPurchasedCoroutine, while readers use the
     * read-only loading view.
     */
    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
}
