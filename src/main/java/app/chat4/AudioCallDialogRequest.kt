package app.chat4

/**
 * Asks the chat to confirm an audio call with the partner (photo, name, id) in the given chat.
 */
data class AudioCallDialogRequest(
    val photoUrl: String,
    val name: String,
    val userId: Long,
    val chatId: String,
) : ChatScreen()
