/*
 * Fetches a purchase link for a product, stores the link's checkout session id on the view model,
 * then opens the link through the router. On failure it clears the loading flag and rethrows.
 */
package gems.paywall

import android.net.Uri
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.media.CodecUrl

internal class StartCheckoutCoroutine(
    val viewModel: GemsPaywallViewModel, val productId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<String> = try {
            Result.success(viewModel.getGemsPurchaseLinkInteractor(productId))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
        result.onSuccess { link ->
            var lastPathSegment = Uri.parse(link).lastPathSegment
            if (lastPathSegment == null) {
                lastPathSegment = ""
            }
            // Only a checkout session id is kept as the session to poll
            val sessionId = if (lastPathSegment.startsWith("cs_live_", false) ||
                lastPathSegment.startsWith("cs_test_", false)
            ) lastPathSegment else null
            viewModel.pendingPurchaseId = sessionId
            Log.d("GemsPaywall", "Payment is in progress. SessionId: $sessionId, payment link: $link")
            // Opened after the session id is stored, so a return to the screen can check it.
            viewModel.router.open(CodecUrl(link, 1))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Loading is cleared only on failure, and the error is rethrown so the launching scope
            // sees it.
            viewModel._purchaseLoading.value = false
            throw error
        }
    }
}
