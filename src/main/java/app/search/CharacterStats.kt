package app.search

/**
 * A bot's counters shown on its search row: messages sent to it and chats opened with it.
 */
data class CharacterStats(
    val messagesCount: Long,
    val chatsCount: Long
)
