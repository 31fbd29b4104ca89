/*
 * A chat-screen item for the chat's input area, holding the chat id, the input type and the
 * profile id.
 */
package app.chat5

data class ChatInput(
    val chatId: String,
    val chatInputType: InputType,
    val profileId: Long
) : ChatScreenItem
