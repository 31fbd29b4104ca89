/*
 * Composable body chosen by kind. Kind 0 renders the view model's events through
 * AppUtils.renderEventsFlow. Any other kind shows an AnimatedNotice for the copilot actions
 * controller's current state.
 */
package app.chat4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.chat.compose2.ComposeUtils
import app.chat.proto.AppUtils

internal class ChatContentLambda(
    private val screen: ChatFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(): Unit {
        when (kind) {
            0 -> {
                val global = ChatFragment.DEFAULT_ADAPTER_CONFIG
                AppUtils.renderEventsFlow(androidx.compose.foundation.layout.d_2.c, screen.viewModel.events)
            }
            else -> {
                val global = ChatFragment.DEFAULT_ADAPTER_CONFIG
                // collectAsState subscribes to the controller's state for this composition, so
                // each new value recomposes this call with the current notice.
                ComposeUtils.AnimatedNotice(notice = screen.viewModel.copilotActionsController.state.collectAsState().value)
            }
        }
    }
}
