/*
 * Collects the view model's gemsBalanceFlow and hands each value to a DispatchingCollector for the
 * fragment. The call suspends for as long as the flow runs.
 */
package app.ixnono

import app.cards.DispatchingCollector
import kotlinx.coroutines.CoroutineScope

class GalleryStateCollector(val fragment: IxnoNoFragment) {
    private suspend fun start(scope: CoroutineScope) {
        fragment.viewModel.gemsBalanceFlow.collect(DispatchingCollector(fragment, 18))
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        start(scope)
    }
}
