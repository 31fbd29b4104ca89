/*
 * Runs the completion steps of a web-funnel gems purchase in order. It logs the payment for the
 * onboarding source, credits gemsAmount as a Long, clears the stored purchase info, sends the
 * finished event to navigation and finally sets loadingState to false.
 */
package onboarding.gems

import app.analytics4.GemsPurchasedFinishedEvent
import app.billing.model2.PurchaseSource
import app.domain.entity.ChatModel as SyncResultBase
import app.model.screen.BankAccountState

class GemsPurchasedCoroutine(private val viewModel: GemsPurchasedViewModel) {
    
    suspend fun run() {
        viewModel.sendPaymentCompletedStatsInteractor.logPaymentCompleted(
            source = BankAccountState.Onboarding,
            price = viewModel.gemsPrice,
            type = PurchaseSource.Gems,
            period = null,
            paywallId = "web",
            previousScreen = null,
            friendId = null,
        )
        viewModel.gemsManager.claimGems(
            gemsCount = viewModel.gemsAmount.toLong(),
            gemsSource = SyncResultBase.WebFunnel,
            screenSource = BankAccountState.Onboarding
        )
        viewModel.clearPurchasedGemsFromWebFunnelInteractor.profilesRepository.gemsPurchasedInfoStorage.clear()
        viewModel.onBoardingNavigationManager.handleAction(GemsPurchasedFinishedEvent.instance)
        // This reset comes last, so if any earlier call throws, it is skipped and loadingState
        // keeps its previous value.
        viewModel.loadingState.value = false
    }
}
