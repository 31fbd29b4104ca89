/*
 * Turns a placement's billing products into display rates and keeps background loads per
 * placement. launchLoad and prefetchPlacementGroup start loadProducts in the app scope and store
 * the Deferred in pendingJobs. loadProductsSafely awaits that Deferred and falls back to a direct
 * load. The companion converts billing periods into month and week counts.
 */
package app.di

import app.billing.model2.OneTimeRate
import app.billing.model2.PlacementId
import app.billing.model2.Rate
import app.billing.model2.SubscriptionRate
import app.billing2.BillingPeriod
import app.billing2.OneTimePurchaseProduct
import app.billing2.Subscription
import app.placement.PlacementGroup
import app.startup.AppCoroutineScope
import app.storage.Storage
import app.subscription.MaxItemsTransform
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ProductLoader(
    val lastSpecialOfferShowTime: Storage<Long>,
    private val coroutineScope: AppCoroutineScope,
    val billingRepository: BillingRepository
) {

    /**
     * A later launchLoad for the same id replaces the entry without cancelling the earlier job. A
     * finished load stays here and is reused by later calls.
     */
    private val pendingJobs = HashMap<PlacementId, Deferred<List<Rate>>>()

    /** Forgets the loaded products (at log-out). */
    fun clearProductsFlow() = pendingJobs.clear()
    var busy = false

    suspend fun loadProducts(placementId: PlacementId): List<Rate> {
        val products = billingRepository.loadProducts(placementId.id)
        // An empty list also takes this branch, because all is true when there are no elements,
        // and it ends as an empty list through orEmpty.
        return if (products.all { it is OneTimePurchaseProduct }) {
                val products1 = products.map { it as OneTimePurchaseProduct }
                // Folds all one-time products into one rate: the cheapest product's id, the
                // highest price as price and the lowest as offerPrice.
                products1.takeIf { it.isNotEmpty() }
                    ?.let { it -> it.minBy { it.price } to it.maxBy { it.price } }
                    ?.let { (min, max) -> max to min }
                    ?.let { (max, min) ->
                        listOf(
                            OneTimeRate(
                                id = min.productId,
                                price = "${max.currency}${max.price.formatPrice()}",
                                offerPrice = "${min.currency}${min.price.formatPrice()}",
                            )
                        )
                    }.orEmpty()
            } else {
                // The display order comes from this comparator. The savings baseline is picked
                // from the unsorted list by lowest getRatio and must be a Subscription.
                val products1 = products.sortedWith(MaxItemsTransform(6))
                val minSub = products.minBy { it.getRatio() } as Subscription

                val rates = products1.map { product ->
                    when (product) {
                        is OneTimePurchaseProduct -> {
                            val price = product.price.formatPrice()
                            OneTimeRate(
                                id = product.productId,
                                price = "${product.currency}$price",
                                offerPrice = null,
                            )
                        }
                        is Subscription -> {
                            val sub: Subscription = product
                            // savePercent compares weekly prices and rounds up. A yearly 48.00
                            // plan costs 1.00/week, so against a 4.00/week baseline it gives (1 -
                            // 0.25) * 100 = 75. Equal prices give 0. pricePerMonth is empty for
                            // one-month plans; the yearly plan shows 4.00/mo.
                            SubscriptionRate(
                                id = product.productId,
                                savePercent = if (sub.price != minSub.price) {
                                    ((1f - weeklyPrice(sub) / weeklyPrice(minSub)) * 100)
                                        .let { ceil(it) }.toInt()
                                } else 0,
                                monthCount = monthsOf(sub),
                                price = product.price.formatPrice().let { "${product.currency}$it" },
                                pricePerWeek = "${sub.currency}${weeklyPrice(sub).formatPrice()}/week",
                                pricePerMonth = if (monthsOf(sub) == 1) "" else
                                    "${product.currency}${(sub.price / monthsOf(sub)).formatPrice()}/mo"
                            )
                        }
                    }
                }
                rates
            }
    }

    /**
     * Any failure except cancellation is dropped and the products are loaded again directly, and
     * that result is not stored. Cancellation is rethrown so the calling coroutine still stops.
     */
    suspend fun loadProductsSafely(placementId: PlacementId): List<Rate> {
        return pendingJobs[placementId]?.runCatching {
            await()
        }?.onFailure {
            if (it is CancellationException) throw it
        }?.getOrNull() ?: loadProducts(placementId)
    }

    /** Starts loading the products of the group's placement, without waiting for them. */
    fun prefetchPlacementGroup(group: PlacementGroup) = launchLoad(group.placementId)

    fun launchLoad(placementId: PlacementId) {
        coroutineScope.async { loadProducts(placementId) }.apply {
            start()
            pendingJobs[placementId] = this
        }
    }

    companion object {

        /**
         * 3 MONTHS gives 3 and 1 YEARS gives 12; days, weeks and unknown periods count as 0.
         */
        private fun monthsOf(sub: Subscription): Int = when (sub.durationUnit) {
            BillingPeriod.DAYS -> 0
            BillingPeriod.WEEKS -> 0
            BillingPeriod.MONTHS -> 1
            BillingPeriod.YEARS -> 12
            BillingPeriod.UNKNOWN -> 0
        } * sub.duration

        /**
         * A month counts as 4 weeks and a year as 48, so a 1-month 10.00 plan costs 2.50/week.
         */
        private fun weeklyPrice(sub: Subscription): Float {
            val price = sub.price.toFloat()
            val weeks = when (sub.durationUnit) {
                BillingPeriod.DAYS -> 0
                BillingPeriod.WEEKS -> 1
                BillingPeriod.MONTHS -> 4
                BillingPeriod.YEARS -> 48
                BillingPeriod.UNKNOWN -> 0
            } * sub.duration
            return price / weeks
        }

        /**
         * Uses the default locale, so the separator may be a comma; 2.5 becomes 2.50.
         */
        private fun Float.formatPrice() = "%.2f".format(this)
    }
}
