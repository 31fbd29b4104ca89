package app.chat2

/** The user edits one of their sent messages in the input bar. */
data class EditTextMessage(
    val originalMessageId: String,
    val originalMessage: String,
) : BlockState
