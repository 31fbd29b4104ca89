package app.chat5

/**
 * Data-class equality covers every field, including lastMessage and dialog.
 */
data class Chat(
    val lastMessage: Message?,
    val newMessagesAmount: Long,
    val inputType: InputType,
    val groupName: String,
    val isHiddenInRequests: Boolean,
    val dialog: Dialog2
) : LinkResult {
    /** The other side of the chat. */
    val profile get() = dialog.friend
}
