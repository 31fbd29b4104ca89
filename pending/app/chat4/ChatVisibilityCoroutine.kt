package app.chat4

import app.commands.ChatInfoCommand

// Posts the chat info command only when the feature is enabled and the loaded info is visible.
internal suspend fun ChatViewModel.showChatInfoIfVisible() {
    if (!featureFlags.source.isEnabled()) return
    // Info that is not visible is treated as absent.
    val chatInfo = loadChatInfo().takeIf { it.isVisible }
    if (chatInfo != null) {
        commandQueue.post(ChatInfoCommand(chatInfo.id))
    }
}
