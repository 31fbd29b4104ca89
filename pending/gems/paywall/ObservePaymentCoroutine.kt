/*
 * Asks the balance interactor's repository to refresh once, then returns; it collects no stream.
 */
package gems.paywall

import kotlinx.coroutines.CoroutineScope

internal class ObservePaymentCoroutine(
    val viewModel: GemsPaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.balanceInteractor.repository.refresh()
    }
}
