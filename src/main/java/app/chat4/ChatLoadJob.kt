package app.chat4

/**
 * Reloads the title by delegating to loadChatInfo (the chat info holds the title). It is private, so only this file can call it.
 */
private suspend fun ChatViewModel.reloadChatTitle() {
    loadChatInfo()
}
