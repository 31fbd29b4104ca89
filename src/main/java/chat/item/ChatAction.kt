package chat.item

/**
 * What produced a [ChatItems] list: a reload, a received message or a sent one.
 */
enum class ChatAction {
    REFRESH,
    MESSAGE_RECEIVED,
    MESSAGE_SENT
}
