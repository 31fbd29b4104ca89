/*
 * Collects the owner's sessionState flow into a DispatchingCollector built from that owner,
 * ignoring the scope argument.
 */
package app.di

import app.cards.DispatchingCollector
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val owner: FlowOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.sessionState.collect(DispatchingCollector(owner, 8))
    }
}
