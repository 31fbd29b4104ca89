/*
 * A suspend function that opens the special-offer paywall through the view model's router, passing
 * default entry and source values and ChatType.Nothing. The coroutine scope it receives is not
 * used.
 */
package app.paywall.ui

import app.billing.model2.ChatType
import app.destination.SpecialOffer
import app.model.screen.CollectChatInputStateInteractor as PaywallEntry
import app.model.screen.CollectChatInputStateInteractor as PaywallSource
import kotlinx.coroutines.CoroutineScope

class RouterNavigationCoroutine(
    @JvmField val viewModel: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.showPaywall(
            SpecialOffer.INSTANCE,
            PaywallEntry.Default,
            ChatType.Nothing,
            PaywallSource.Default
        )
    }
}
