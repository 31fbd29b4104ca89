package app.copilot

import n0.Color

/**
 * Pairs a notification text with its color.
 */
data class CopilotNotification(
    val color: Color,
    val text: String,
)
