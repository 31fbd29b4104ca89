/*
 * Collects every update of the holder's store into a DispatchingCollector built from the view
 * model, suspending until the flow ends or the coroutine is cancelled.
 */
package gems.paywall

import app.di4.GemsHolder
import kotlinx.coroutines.CoroutineScope
import app.cards.DispatchingCollector

internal class ObserveFlowCoroutine(
    val state: GemsHolder, val viewModel: GemsPaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.store.updates.collect(DispatchingCollector(viewModel, 6))
    }
}
