/*
 * A copilot notification: message text paired with a Compose color.
 */
package app.copilot

import androidx.compose.ui.graphics.Color

data class CopilotNotification(
    val color: Color,
    val text: String,
)
