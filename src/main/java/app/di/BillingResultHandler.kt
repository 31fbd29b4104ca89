/*
 * Bridges the repository's billing event flow to a callback-style purchase call by resuming the
 * given continuation with success or an exception.
 */
package app.di

import app.billing2.ClientStatusException
import app.billing2.ServerStatusException
import app.profile4.PaymentCancelledState
import app.profile4.PaymentFailed
import app.profile4.PaymentSuccessState
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Completes the waiting purchase call with the first billing event; other events leave it pending
suspend fun BillingRepository.BillingResultHandler(continuation: Continuation<Boolean>) {
    // Reads one event only; an empty flow yields null, which lands in the else branch like any
    // unmatched event.
    val result = eventFlow.firstOrNull ()
    when(result) {
        PaymentSuccessState -> continuation.resume(true)
        // Cancellation resumes with an exception rather than false, so the caller handles it on
        // its error path with the cancelled message.
        PaymentCancelledState -> continuation.resumeWithException(ServerStatusException(R.string.error_payment_cancelled, null))
        is PaymentFailed -> continuation.resumeWithException(ClientStatusException(R.string.error_message_billing, result.throwable))
        else -> {}
    }
}
