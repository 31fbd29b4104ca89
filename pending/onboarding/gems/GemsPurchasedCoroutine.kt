package onboarding.gems

import app.analytics4.GemsPurchasedFinishedEvent
import app.billing.model2.PurchaseSource
import app.domain.entity.SyncResultBase
import app.model.screen.BankAccountState

class GemsPurchasedCoroutine(private val viewModel: GemsPurchasedViewModel) {
    
    /**
     * Steps run in order: log payment, credit gems, clear funnel storage, navigate, then clear
     * loading. If any step throws, the later ones are skipped, so the funnel is not cleared and
     * loading is not reset.
     */
    suspend fun run() {
        viewModel.sendPaymentCompletedStatsInteractor.logPaymentCompleted(
            activity = BankAccountState.Onboarding,
            price = viewModel.gemsPrice,
            paymentSource = PurchaseSource.Gems,
            isPromo = null,
            funnelSource = "web",
            reason = null,
            product = null,
        )
        viewModel.gemsManager.claimGems(
            amount = viewModel.gemsAmount.toLong(),
            source = SyncResultBase.WebFunnel,
            activity = BankAccountState.Onboarding
        )
        viewModel.clearPurchasedGemsFromWebFunnelInteractor.profilesRepository.purchasedGemsStorage.clearFunnel()
        viewModel.onBoardingNavigationManager.handleAction(GemsPurchasedFinishedEvent.instance)
        viewModel.loadingState.value = false
    }
}
