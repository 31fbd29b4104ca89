/*
 * Connects the user's profile with two billing back ends, a Stripe data source and a subscription
 * repository used for the WAVE billing type, to check premium status, load products and start
 * purchases. reportUserIds pushes the isStripe flag into refreshFlow and waits for currentJob. It
 * then reads the billing info, syncs the profile's provider id and logs an analytics event.
 * Finally it calls processPurchase, which pushes the fetched premium status into the same flow and
 * retries every minute on failure. loadProducts fills productMap, which purchaseProduct reads
 * before it creates a Stripe subscription, sends a Payment to the activity and suspends until
 * BillingResultHandler resumes it.
 */
package app.di

import analytics.AnalyticsEvent
import android.content.Context
import app.billing.SubscriptionRepository
import app.billing2.AttributionProvider
import app.billing2.BillingInfo
import app.billing2.IdSource
import app.billing2.BillingType
import app.billing2.ClientStatusException
import app.billing2.OneTimePurchaseProduct
import app.billing2.RatioSource
import app.billing2.Subscription
import app.auth2.createActivityTracker
import app.billing.model2.SubscriptionInfo
import app.repository.ActivityRepository
import app.di4.RemoteConfigReader
import app.di4.SubscriptionFetchedTracker
import app.profile4.Payment
import app.startup.AppCoroutineScope
import com.cytero.rolechat.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.events.EventBus as ErrorReporter
import java.util.Currency
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine

class BillingRepository(
    private val context: Context,
    private val appCoroutineScope: AppCoroutineScope,
    val stripeRepository: StripeDataSource,
    private val waveRepository: SubscriptionRepository,
    private val activityRepository: ActivityRepository,
    private val profileRepository: ProfileRepository,
    private val appHealthAnalyticsInteractor: SubscriptionFetchedTracker,
    private val getCancelSubscriptionConfigInteractor: RemoteConfigReader
) {

    /**
     * With replay 1, a new collector gets the latest value at once. With one extra slot and
     * DROP_OLDEST, tryEmit always succeeds and emit never suspends, because older values are
     * dropped. It carries both the isStripe flag and fetched premium statuses.
     */
    internal val refreshFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Keyed by productKey, so user "u1" with product "p9" is stored under "u1_p9". Entries are
     * only added or overwritten here, so products from earlier loads stay cached.
     */
    private val productMap = LinkedHashMap<String, ProgressSnapshot>()

    // Awaited before user ids are reported and before products are loaded
    var currentJob: Job? = null

    /** The payment sheet's answers, which the activity hands back (BillingResultHandler waits for one). */
    internal val eventFlow get() = activityRepository.commands

    init {
        createActivityTracker(context)
    }

    suspend fun reportUserIds(userId: String, isStripe: Boolean) {
        // Emitted before the join so collectors get a value without waiting for currentJob.
        refreshFlow.tryEmit(isStripe)
        currentJob?.join()
        // If the billing info flow ends without a first value, or that value is null, nothing is
        // synced, tracked or checked.
        val billingInfo = profileRepository.billingInfoFlow.firstOrNull()
            ?: return

        // Runs before processPurchase so the profile's provider id is brought in line with
        // billingInfo first.
        updateSubscriptionState(billingInfo)
        when (billingInfo.billingType) {
            BillingType.STRIPE -> appHealthAnalyticsInteractor.statsRepository.trackEvent(
                AnalyticsEvent(
                    "tech_send_user_id_to_stripe",
                    mapOf("chachat_user_id" to userId, "stripe_user_id" to billingInfo.userId)
                )
            )
            BillingType.WAVE -> appHealthAnalyticsInteractor.statsRepository.trackEvent(
                AnalyticsEvent(
                    "tech_send_user_id_to_web2_wave",
                    mapOf("chachat_user_id" to userId, "web_to_wave_user_id" to billingInfo.userId)
                )
            )
        }
        // Suspends until a status fetch succeeds or the coroutine is cancelled, so this call waits
        // just as long.
        processPurchase(billingInfo)
    }

    suspend fun processPurchase(billingInfo: BillingInfo) {
        var error: Throwable? = null
        // Fetched outside the try, so a failure here goes to the caller and is not retried.
        val profile = profileRepository.fetchCurrentProfile(forceRefresh = false)
        try {
            val isSubscribed = when (billingInfo.billingType) {
                BillingType.STRIPE ->
                    stripeRepository.getStripeSubscriptionStatus().isPremium
                BillingType.WAVE -> {
                    // Prefers the WAVE id stored in the profile and falls back to the one in
                    // billingInfo.
                    val waveUserId = profile.waveUserId ?: billingInfo.userId
                    waveRepository.hasActiveSubscription(waveUserId)

                }
            }

            appHealthAnalyticsInteractor.trackSubscriptionFetched(
                isSuccessful = true,
                isPremium = isSubscribed,
                billingType = billingInfo.billingType
            )
            refreshFlow.emit(isSubscribed)
        } catch (e: Throwable) {
            // Rethrowing cancellation lets a cancelled scope stop the retry loop instead of it
            // being logged and retried.
            if (e is CancellationException) throw e
            error = e
        }
        error?.let {
            // On failure report the premium status stored in the profile, log the error
            // and retry after a minute.
            appHealthAnalyticsInteractor.trackSubscriptionFetched(
                isSuccessful = false,
                isPremium = profile.isPremium,
                billingType = billingInfo.billingType
            )
            if (it !is CancellationException) {
                ErrorLogger.w(it, ErrorReporter)
            }
            delay(BILLING_RETRY_COOLDOWN)
            // Each retry is a nested call after a one-minute pause, with no limit on attempts.
            processPurchase(billingInfo)
        }
    }

    /**
     * Results are sorted by raw price ascending, so prices 999 and 499 come back as 4.99 then 9.99
     * after toProducts. Any failure is rethrown as ClientStatusException with
     * error_message_product and the original as cause.
     */
    suspend fun loadProducts(userId: String): List<RatioSource> {
        currentJob?.join()
        try {
            val products = stripeRepository.getAvailableProducts(userId)
            // If two products share a productId, associateBy keeps the last one.
            val newProducts = products.associateBy { userId.productKey(it.productId) }
            productMap.putAll(newProducts)
            return products
                .sortedBy { product ->
                    when (product) {
                        is SubscriptionPurchase -> product.price.toFloat()
                        is OneTimePurchase -> product.price.toFloat()
                    }
                }
                .toProducts()
                .toList()
        } catch (e: Throwable) {
            throw ClientStatusException(R.string.error_message_product, e)
        }
    }

    @Throws(ClientStatusException::class)
    suspend fun purchaseProduct(
        userId: String,
        productId: String,
    ): Boolean {
        // On a cache miss the user's products are reloaded once; if the product is still missing,
        // error_unknown is thrown.
        val selectedProduct = productMap[userId.productKey(productId)]
            ?: run {
                // Product is not cached yet, reload the products of this user
                loadProducts(userId)
                productMap[userId.productKey(productId)]
                    ?: throw ClientStatusException(R.string.error_unknown, null)

            }
        val customerId = getCustomerId()
        // The returned secret is passed to the payment sheet through the Payment event.
        val paymentSecret = stripeRepository.createStripeSubscription(
            userId = customerId,
            productId = selectedProduct.productId
        )
        activityRepository.events.emit(
            Payment(paymentSecret)
        )

        // The caller stays suspended until BillingResultHandler, launched in the app-wide scope
        // rather than the caller's, resumes the continuation with the purchase result.
        return suspendCoroutine { cont ->
            appCoroutineScope.launch { BillingResultHandler(cont) }
        }
    }

    /** The ids ([provideId]) and attribution data ([setAttributionProvider]) handed to billing; no billing service here takes them, so they are kept. */
    val providedIds = mutableMapOf<IdSource, String?>()
    val attributionData = mutableMapOf<AttributionProvider, Map<String, Any>>()

    /**
     * A later call for the same source replaces the earlier id, and null is stored as a value.
     */
    fun provideId(id: String?, source: IdSource) {
        providedIds[source] = id
    }

    fun setAttributionProvider(data: Map<String, Any>, provider: AttributionProvider) {
        // A later call for the same provider replaces its earlier map.
        attributionData[provider] = data
    }

    suspend fun getCustomerId(): String {
        val profile = profileRepository.fetchCurrentProfile(forceRefresh = false)
        // The newly created Stripe user id is returned but not written to the profile here.
        return profile.stripeUserId ?: stripeRepository.createStripeUser()
    }

    suspend fun getWaveItems(billingType: BillingType): List<SubscriptionInfo> {
        return when (billingType) {
            // The Stripe list does not depend on any id in the profile.
            BillingType.STRIPE -> stripeRepository.getStripeSubscriptions()
            BillingType.WAVE -> {
                val profile = profileRepository.fetchCurrentProfile(forceRefresh = false)
                // Gives an empty list when the profile has no WAVE user id.
                profile.waveUserId
                    ?.let {
                        waveRepository.fetchSubscriptionItems(it)
                    }
                    .orEmpty()
            }
        }
    }

    suspend fun isCancelEnabled(): Boolean {
        val profile = profileRepository.fetchCurrentProfile(forceRefresh = false)
        val remoteConfig = getCancelSubscriptionConfigInteractor.getRemoteConfig().enabled
        // True only when the remote flag is enabled and the profile is premium.
        return remoteConfig && profile.isPremium
    }

    /**
     * Asks Stripe only, whatever billing type the user has.
     */
    suspend fun isSubscribed() = stripeRepository
        .getStripeSubscriptionStatus().isPremium

    suspend fun updateSubscriptionState(billingInfo: BillingInfo) {
        val profile = profileRepository.fetchCurrentProfile(forceRefresh = false)
        val currentUserId = when (billingInfo.billingType) {
            BillingType.STRIPE -> profile.stripeUserId
            BillingType.WAVE -> profile.waveUserId
        }
        // For example, stripeUserId "cus_1" and billingInfo.userId "cus_1" means no refresh, while
        // a null id in the profile always differs and triggers one.
        if (currentUserId == billingInfo.userId) {
            return
        }
        profileRepository.refreshProfileSubscription(profile, billingInfo)
    }

    private companion object {

        /**
         * Milliseconds, so one minute between status retries.
         */
        const val BILLING_RETRY_COOLDOWN = 60_000L

        /**
         * Prices arrive in cents, so 999 becomes 9.99.
         */
        const val SDK_CENTS_MULTIPLIER = 100f

        /**
         * Convenience function to combine two strings that are used as keys into one
         */
        fun String.productKey(other: String): String {
            return this + "_" + other
        }

        /**
         * Keeps the sorted order of the input list.
         */
        fun List<ProgressSnapshot>.toProducts(): List<RatioSource> {
            return map { product ->
                when (product) {
                    is SubscriptionPurchase ->
                        product.mapSubscription()
                    is OneTimePurchase ->
                        product.mapOneTimePurchase()
                }
            }
        }

        fun SubscriptionPurchase.mapSubscription() =
            Subscription(
                productId = productId,
                price = price / SDK_CENTS_MULTIPLIER,
                currency = try {
                    // Turns an ISO 4217 code such as "USD" into its symbol for the default locale.
                    // An unknown code throws IllegalArgumentException, and the raw string is kept
                    // instead.
                    Currency.getInstance(currency).symbol
                } catch (e: IllegalArgumentException) {
                    currency
                },
                duration = duration,
                durationUnit = durationUnit,
            )

        /**
         * Same price and currency conversion as mapSubscription, without the duration fields.
         */
        fun OneTimePurchase.mapOneTimePurchase() =
            OneTimePurchaseProduct(
                productId = productId,
                price = price / SDK_CENTS_MULTIPLIER,
                currency = try {
                    Currency.getInstance(currency).symbol
                } catch (e: IllegalArgumentException) {
                    currency
                },
            )
    }
}
