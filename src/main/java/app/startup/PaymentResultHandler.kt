/*
 * Maps each payment sheet result to a coroutine launched in the view model's e() scope: completed,
 * canceled, or failed with its error. onPaymentResult returns at once without waiting for that
 * coroutine.
 */
package app.startup

import com.stripe.android.paymentsheet.PaymentSheetResult as PaymentResult
import kotlinx.coroutines.launch

class PaymentResultHandler(
    val viewModel: MainViewModel,
) {

    fun onPaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> viewModel.e().launch { PaymentCompletedCoroutine(viewModel).run() }
            is PaymentResult.Canceled -> viewModel.e().launch { PaymentCancelledCoroutine(viewModel).run() }
            is PaymentResult.Failed -> viewModel.e().launch {
                PaymentFailedCoroutine(viewModel, paymentResult.error).run()
            }
        }
    }
}
