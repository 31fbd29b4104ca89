/*
 * Checks once, five seconds after starting, whether the stored checkout session was paid, and
 * sends the result to the view model as success, failure or refresh.
 */
package gems.paywall

import android.util.Log
import common.reportIssue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.LogMessage

internal class PaymentStatusCheckCoroutine(val viewModel: GemsPaywallViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        val result = try {
            val sessionId = viewModel.sessionId
            // With no session there is nothing to query, so the issue is reported and the flag
            // cleared; this return leaves invoke entirely and skips the error handling below.
            if (sessionId == null) {
                reportIssue(LogMessage(14, sessionId, viewModel))
                viewModel.isCheckingPayment = false
                return
            }
            if (!viewModel.isPaymentInProgress.value) {
                return
            }
            val status = viewModel.paymentStatusInteractor.repository.getStatus(sessionId)
            Log.d("GemsPaywall", "Payment status check: $status")
            viewModel.isCheckingPayment = false
            // Ordinal 0 succeeds, 1 and 3 fail, and 2 refreshes; any other ordinal changes nothing
            // beyond the cleared flag.
            when (status.ordinal) {
                0 -> viewModel.onPaymentSucceeded()
                1 -> viewModel.onPaymentFailed()
                2 -> viewModel.refresh()
                3 -> viewModel.onPaymentFailed()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other throwable becomes a
            // failure that is logged, clears the flag and refreshes.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d("GemsPaywall", "Payment status check failed", error)
            viewModel.isCheckingPayment = false
            viewModel.refresh()
        }
    }
}
