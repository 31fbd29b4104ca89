/*
 * Makes the Stripe billing calls on the profiles stub, each through callApi with a label naming
 * the stub method. These calls list the products for a placement, create a Stripe user and a
 * subscription, cancel, and read subscriptions and status. Proto responses are turned into app
 * models: purchases, SubscriptionInfo, Profile and plain ids or timestamps. createStripeUser also
 * writes the returned Stripe user id into the stored profile through ProfileRepository.
 */
package app.di

import app.billing.model2.SubscriptionInfo
import app.billing2.BillingType
import app.network.ServiceClient
import app.profile4.Profile
import app.proto.EmptyMessage3 as CancelStripeSubscriptionRequest
import app.proto.CreateStripeUserRequest
import app.proto.EmptyMessage4 as GetStripeSubscriptionsRequest
import app.proto.Placement
import app.proto.StripeSubscriptionRequest as StripeSubscriptionStatusRequest
import app.proto.SubscriptionInfo as ProtoSubscriptionInfo
import app.ui.shared.callApi
import app.proto.Subscription as StripeSubscription
import kotlinx.coroutines.flow.MutableStateFlow

class StripeDataSource(
    val api: ServiceClient,
    private val profileRepository: ProfileRepository
) {
    init {
        // Created and discarded; nothing reads this flow.
        MutableStateFlow<Any?>(null)
    }

    suspend fun getAvailableProducts(placementId: String): List<ProgressSnapshot>
    {
        // The placement carries the given id and has isDev cleared.
        val placement = Placement.newBuilder().apply { setPlacementId(placementId); clearIsDev() }.build() as Placement
        val response = callApi("api.profilesStub.getAvailableProducts") {
            api.profilesStub.getAvailableProducts(placement)
        }
        // filterIsInstance keeps only ProductPurchase elements. The product case then picks the
        // model: 1 gives a subscription and 2 gives a one-time purchase. Any other case maps to
        // null, and mapNotNull drops it.
        return response.productsList.filterIsInstance<app.proto.ProductPurchase>().mapNotNull { product ->
            when (product.productCase) {
                1 -> {
                   val sub = product.subscription
                   // The unit matches only the exact lowercase strings. For example, "month" gives
                   // MONTHS, but "Month" or "months" gives UNKNOWN.
                   SubscriptionPurchase(
                       productId = sub.priceId,
                       price = sub.price,
                       currency = sub.currency,
                       duration = sub.duration.toInt(),
                       durationUnit = when (sub.durationUnit) {
                           "day" -> app.billing2.BillingPeriod.DAYS
                           "week" -> app.billing2.BillingPeriod.WEEKS
                           "month" -> app.billing2.BillingPeriod.MONTHS
                           "year" -> app.billing2.BillingPeriod.YEARS
                           else -> app.billing2.BillingPeriod.UNKNOWN
                       }
                   )
                }
                2 -> {
                    val oneTime = product.oneTimePurchase
                    OneTimePurchase(
                        productId = oneTime.priceId,
                        price = oneTime.price,
                        currency = oneTime.currency
                    )
                }
                else -> null
            }
        }
    }

    suspend fun createStripeSubscription(userId: String, productId: String): String {
        // The request carries the Stripe user id and product id, with isDev cleared. Only the
        // client secret from the response is returned.
        val info = ProtoSubscriptionInfo.newBuilder()
            .apply { setStripeUserID(userId); setProductID(productId); clearIsDev() }
            .build() as ProtoSubscriptionInfo
        val response = callApi("api.profilesStub.createStripeSubscription") {
            api.profilesStub.createStripeSubscription(info)
        }
        return response.clientSecret
    }
    
    /**
     * Sends the empty default request and returns the response's expiresAt after toLocalTimestamp.
     */
    suspend fun cancelSubscription(): Long {
         val request = CancelStripeSubscriptionRequest.getDefaultInstance()
         val response = callApi("api.profilesStub.cancelStripeSubscription") {
             api.profilesStub.cancelStripeSubscription(request)
         }
         return response.expiresAt.toLocalTimestamp()
    }

    suspend fun getStripeSubscriptions(): List<SubscriptionInfo> {
         val request = GetStripeSubscriptionsRequest.getDefaultInstance()
         val response = callApi("api.profilesStub.getStripeSubscriptions") {
             api.profilesStub.getStripeSubscriptions(request)
         }
         // Only Subscription elements are kept. A currentPeriodEnd of 0 becomes a null next bill
         // date, and any other value is multiplied by 1000, so 60 becomes 60000 milliseconds.
         return response.subscriptions.filterIsInstance<StripeSubscription>().map { sub ->
             SubscriptionInfo(
                 provider = BillingType.STRIPE,
                 nextBillDateInMillis = sub.currentPeriodEnd.takeIf { it != 0L }?.times(1000),
                 status = sub.status,
                 canceled = sub.cancelAtPeriodEnd
             )
         }
    }

    suspend fun getStripeSubscriptionStatus(): Profile {
        val request = StripeSubscriptionStatusRequest.newBuilder().build()
        val response = callApi("api.profilesStub.getStripeSubscriptionStatus") {
            api.profilesStub.getStripeSubscriptionStatus(request)
        }
        // Returns the response's profile after toLocalProfile.
        return response.profile.toLocalProfile()

    }

    suspend fun createStripeUser(): String {
         val request = CreateStripeUserRequest.newBuilder().build()
         val response = callApi("api.profilesStub.createStripeUser") {
             api.profilesStub.createStripeUser(request)
         }

         // This runs only after the server has created the Stripe user. The profile is fetched
         // with false, copied with the new id, and saved. If the fetch or save throws, the id is
         // not returned, even though the remote call succeeded.
         val profile = profileRepository.fetchCurrentProfile(false)
         val copy = profile.copy(stripeUserId = response.stripeUserID)
         profileRepository.saveProfile(copy)

         return response.stripeUserID
    }

}
