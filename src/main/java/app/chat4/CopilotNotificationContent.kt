package app.chat4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The copilot's notification (an action2's right or wrong answer) over the chat's input: its text on its colour while it shows. */
@Composable
internal fun CopilotNotificationContent(fragment: ChatFragment) {
    val notification = fragment.viewModel.copilotViewModel.notificationFlow.collectAsState().value ?: return
    Text(notification.text, Modifier.fillMaxWidth().background(notification.color).padding(12.dp), Color.White)
}
