/*
 * Holds the arguments for a MessageTimerRow so the row can be passed around as a no-argument
 * composable function value. The variant is stored but does not change the call.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.copilot.CopilotMode
import app.session2.MessageTimerRow

class ScreenContentLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val controller: CopilotMode,
    private val title: String,
    private val isEnabled: Boolean,
    private val onResult: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val isExpanded: Boolean

) : @Composable () -> Unit {



    @Composable
    override fun invoke() {
        // Both branches make the same call with the same seven arguments in constructor order.
        when (this.variant){
            0 -> MessageTimerRow(this.modifier, this.controller, this.title, this.isEnabled, this.onResult, this.onDismiss, this.isExpanded)
            else -> MessageTimerRow(this.modifier, this.controller, this.title, this.isEnabled, this.onResult, this.onDismiss, this.isExpanded)
        }
    }
}
