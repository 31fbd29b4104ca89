/*
 * Suspend function that ignores its scope and returns the handler's loadPlacement result for the
 * stored placement id.
 */
package app.di

import app.billing.model2.PlacementId
import kotlinx.coroutines.CoroutineScope

class RelayLambda(
    private val handler: RelayHandler,
    private val item: PlacementId
): suspend (CoroutineScope) -> BillingPlacement {

    override suspend fun invoke(scope: CoroutineScope) = handler.loadPlacement(item)
}
