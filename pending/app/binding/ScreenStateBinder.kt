/*
 * Reads the current screen state once and pushes it out. Any error from b() goes to onError first.
 * A primary button state built from the label, the auto-fill flag and a click handler is then
 * sent. Finally, V4.b_2.R receives the state along with the merchant name.
 */
package app.binding

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.State as Y0_2
import android.content.Context

class ScreenStateBinder(
    val formParams: FormParams,
    val context: Context,
    val viewModel: F_2,
    val screenStateFlow: Y0_2<C_2>,
    val enabledFlow: Y0_2<Boolean>
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        val value = screenStateFlow.value
        // isAutoFill is true only when enabledFlow holds true and e() on the screen state is
        // false.
        val isAutoFill = enabledFlow.value && !screenStateFlow.value.e()
        val merchantName = viewModel.g()
        val onPrimaryButtonClick = e8.q_2(viewModel)

        value.b()?.let { formParams.onError.invoke(it) }

        // A u_2 state enables the button even when saving is disabled.
        val primaryButtonEnabled = value is u_2 || formParams.isSaveEnabled
        val primaryButtonLabel = value.d()
        val onClick = ba.b_2(17, onPrimaryButtonClick, value)
        formParams.onUpdatePrimaryButtonUIState.invoke(
            G_2(primaryButtonLabel, isAutoFill, formParams, primaryButtonEnabled, onClick)
        )
        V4.b_2.R(formParams, context, value, value.c(), merchantName)
    }
}
