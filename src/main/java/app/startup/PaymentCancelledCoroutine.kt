package app.startup

import app.profile4.PaymentCancelledState

/** Hands the closed payment sheet back to the purchase waiting for it (BillingResultHandler). */
class PaymentCancelledCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() = viewModel.sendActivityOutputEventInteractor.emitActivities(PaymentCancelledState)
}
