/*
 * Turns a payment status error into user feedback. Server status errors are only logged as a
 * cancelled payment, with the paywall source and purchase type, while other errors show a
 * notification for their status code.
 */
package app.billing.purchase

import app.billing.model2.PurchaseSource
import app.billing2.ServerStatusException
import app.billing2.StatusException
import app.core.requestWithDefaults
import app.errors.ErrorMessage
import app.events.EventBus
import java.util.concurrent.CancellationException

internal suspend fun PaywallViewModel.reportPaymentCancel(
    throwable: StatusException,
    purchaseType: PurchaseSource,
) {
    when (throwable) {
        is ServerStatusException -> {
            sendPaymentCanceledStatsInteractor.execute(
                source = paywallSource,
                type = purchaseType,
            )
        }
        else -> {
            notificationManager.requestWithDefaults(throwable.statusCode)
            // A cancellation still gets the notification above but is never posted to the event
            // bus.
            if (throwable !is CancellationException) {
                EventBus.onEvent(ErrorMessage(throwable))
            }
        }
    }
}
