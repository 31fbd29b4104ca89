/*
 * Suspends while collecting viewModel.A, handing each value to a d_2 built with formParams.
 */
package app.binding

import kotlinx.coroutines.CoroutineScope as H_2

class StateCollector(
    val viewModel: F_2,
    val formParams: FormParams
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        viewModel.A.collect(d_2(formParams, 2))
    }
}
