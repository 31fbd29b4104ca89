package app.chat4

import androidx.compose.ui.platform.ComposeView

/**
 * Callback parameters are untyped; callers must pass argument shapes their listeners expect.
 */
class ChatComposeView(
    val parent: ComposeView,
    val onActionClicked: (Any?, Any?) -> Unit,
    val onMessageReveal: (Any?, Any?) -> Unit,
    val onTimerExpired: (Any?) -> Unit,
    val isEnabled: Boolean,
) : ChatViewHolder(parent)
