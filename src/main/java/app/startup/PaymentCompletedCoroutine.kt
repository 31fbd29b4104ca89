package app.startup

import app.profile4.PaymentSuccessState

/** Hands the payment sheet's "paid" back to the purchase waiting for it (BillingResultHandler). */
class PaymentCompletedCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() = viewModel.sendActivityOutputEventInteractor.emitActivities(PaymentSuccessState)
}
