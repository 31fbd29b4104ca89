package app.chat4

/**
 * Reloads the title by delegating to loadChatTitle. It is private, so only this file can call it.
 */
private suspend fun ChatViewModel.reloadChatTitle() {
    loadChatTitle()
}
