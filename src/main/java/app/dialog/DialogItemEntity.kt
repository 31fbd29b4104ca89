package app.dialog

import app.chat5.Message
import app.profile4.Profile

/**
 * One row of the dialogs table (DialogsDatabase): a chat of the chat list, [order] its place in
 * the server's order (column position), [interlocutorId] the interlocutor (column profileId).
 * lastMessage and groupBots are stored as JSON text.
 */
data class DialogItemEntity(
    val chatId: String,
    val order: Int,
    val interlocutorId: Long,
    val lastMessage: Message?,
    val backgroundUrl: String?,
    val messagesSentFromUser: Int,
    val messagesReceived: Int,
    val doNotPutToRequests: Boolean,
    val isGroup: Boolean,
    val groupBots: List<Profile>,
) {
    /** The chat id, under the name the chat list reads it by. */
    val id: String get() = chatId

    /** The row's place in the list, under its column's name. */
    val position: Int get() = order

    /** The interlocutor, under its column's name. */
    val profileId: Long get() = interlocutorId

    /** The chat's other members: the group's characters, or the one interlocutor. */
    val interlocutorIds: List<Long> get() = if (isGroup) groupBots.map { it.userId } else listOf(interlocutorId)

    /** The group's characters. */
    val bots: List<Profile>? get() = groupBots
}
