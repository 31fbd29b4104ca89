package app.chat5

/**
 * The kind of message the user sent, as reported in the "message_sent" events. The order matters:
 * InteractionStatsLogger groups the kinds by ordinal (0, 4, 5 are the interactive ones).
 */
enum class ChatMessageSender(val value: String) {
    ACTION("action"),
    TEXT("text"),
    IMAGE("image"),
    AUDIO("audio"),
    EMOTION("emotion"),
    GIFT("gift"),
}

typealias ChatMessageSender2 = ChatMessageSender
