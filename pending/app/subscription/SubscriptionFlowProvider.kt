/*
 * Exposes whether the stored subscription is active, as a flow that drops null emissions and
 * repeats of the previous value, so collectors see only changes.
 */
package app.subscription

import app.di.SubscriptionRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class SubscriptionFlowProvider(
    private val subscriptionRepository: SubscriptionRepository,
) {

    fun observeSubscriptions() =
        subscriptionRepository.dataSource.subscriptionDao.observeSubscriptions()
            .filterNotNull()
            .map { it.active }
            .distinctUntilChanged()
}
