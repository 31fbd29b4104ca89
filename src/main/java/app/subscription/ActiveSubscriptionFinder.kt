/*
 * Picks the subscription record treated as current for the user's billing type, or returns null
 * when the profile has no billing type.
 */
package app.subscription

import app.billing.model2.SubscriptionInfo
import app.di.BillingRepository

class ActiveSubscriptionFinder(
    private val billingRepository: BillingRepository,
    private val getBillingTypeInteractor: GetBillingTypeInteractor,
) {

    suspend fun findActiveSubscription(): SubscriptionInfo? {
        val billingType = getBillingTypeInteractor.getBillingType()
            ?: return null
        // Records with a null or zero next bill date are dropped, and the earliest remaining one
        // whose status is active or canceled wins.
        return billingRepository.getWaveItems(billingType)
            .filter { it.nextBillDateInMillis != null && it.nextBillDateInMillis != 0L }
            .sortedBy { it.nextBillDateInMillis }
            .firstOrNull { it.status == "active" || it.status == "canceled" }
    }
}
