package app.paywall

import app.destination.Paywall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The special offer's See all plans: opens the all-plans paywall over it, from the special offer. */
internal class AllPlansCoroutine(
    private val viewModel: PaywallViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.navigate(Paywall(viewModel.paywallSource))
    }
}
