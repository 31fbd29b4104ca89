package app.paywall.ui

import app.billing.model2.ChatType
import app.destination.PaywallDestination
import app.model.screen.PaywallEntry
import app.model.screen.PaywallSource
import kotlinx.coroutines.CoroutineScope

class RouterNavigationCoroutine(
    @JvmField val viewModel: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always opens the special offer paywall, with the default entry and source and
     * ChatType.Nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.showPaywall(
            PaywallDestination.SpecialOffer,
            PaywallEntry.Default,
            ChatType.Nothing,
            PaywallSource.Default
        )
    }
}
