/*
 * A chat-screen item that pairs one `Message` with the id of its chat.
 */
package app.chat5

data class ChatMessage(
    val chatId: String,
    val message: Message
) : ChatScreenItem
