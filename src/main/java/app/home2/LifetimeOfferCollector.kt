/*
 * For a non-premium profile, takes the first rate for the lifetime special offer. When that rate
 * carries an old price, it calls refreshPaywall(true) and sends OpenPreSpecialOfferDialog through
 * the view model's event channel.
 */
package app.home2

import app.billing.model2.OneTimeRate
import app.billing.model2.PlacementId
import app.billing.model2.SubscriptionRate
import kotlinx.coroutines.CoroutineScope

class LifetimeOfferCollector(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.getProfileFlag()) return

        val rate = viewModel.paymentRates
            .execute(PlacementId.LifetimeSpecialOffer)
            .firstOrNull() ?: return

        var rateString: String
        var oldRateString: String? = null
        var savePercent: Int
        var oneTime = false
        // Only the OneTimeRate branch sets oldRateString, so a SubscriptionRate reaches the check
        // below as null and returns.
        when (rate) {
            is OneTimeRate -> {
                oneTime = true
                rateString = rate.price
                oldRateString = rate.offerPrice
                savePercent = 0
            }

            is SubscriptionRate -> {
                rateString = rate.price
                savePercent = rate.savePercent
            }
        }

        // Only an offer with an old price is shown.
        oldRateString ?: return
        viewModel.saveSplashPaywallShown.refreshPaywall(true)
        viewModel.eventChannel.send(
            OpenPreSpecialOfferDialog(
                rateString, oldRateString, savePercent, oneTime
            )
        )
    }
}
