/*
 * Loads from the prices feature and writes the result straight into the view model's stateFlow,
 * replacing whatever state it held.
 */
package gems.paywall

import kotlinx.coroutines.CoroutineScope
import app.feature.subscription.GemsPricesFeature

internal class PricesLoadCoroutine(
    val viewModel: GemsPaywallViewModel, val paymentSource: GemsPricesFeature
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = paymentSource.load()
    }
}
