/*
 * Collects viewModel.x and hands each value to a collector built from the view model, form
 * settings, context and state. invoke suspends until that collection ends.
 */
package app.binding

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.State as Y0_2
import android.content.Context

class FormStateCollector(
    val viewModel: F_2,
    val stateFlow: Y0_2<*>,
    val formParams: FormParams,
    val context: Context
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        val collector = M.t_2(1, viewModel, formParams, context, stateFlow)
        viewModel.x.collect(F8.g_2(12, collector, stateFlow))
    }
}
