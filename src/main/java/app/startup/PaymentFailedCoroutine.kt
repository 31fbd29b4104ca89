package app.startup

import app.profile4.PaymentFailed

/** Hands the payment sheet's failure back to the purchase waiting for it (BillingResultHandler). */
class PaymentFailedCoroutine(private val viewModel: MainViewModel, private val throwable: Throwable) {
    suspend fun run() = viewModel.sendActivityOutputEventInteractor.emitActivities(PaymentFailed(throwable))
}
