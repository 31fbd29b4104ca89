package app.chat4

// Never returns: the chat inputs shared flow does not complete.
internal suspend fun UserPreferences.collectChatInputs(): Nothing {
    // Each input clears the matching chat's timestamp in chatStats.
    chatRepository.chatInputs.collect(ChatEventCollector3(this))
}
