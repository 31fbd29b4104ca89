package app.chat.state3

import chat.item.SubscriptionDetails

/**
 * Keeps the chat id next to the item so an update can reuse it.
 */
data class ChatItemWrapper(
    val chatItem: SubscriptionDetails,
    val chatId: String
) {
    /** The chat id, as the interactors that filter pending items by chat name it. */
    val output: String
        get() = chatId
}
