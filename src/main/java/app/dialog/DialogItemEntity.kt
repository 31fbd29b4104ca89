package app.dialog

import app.chat5.Message
import app.profile4.Profile

/**
 * One row of the dialogs table (DialogsDatabase): a chat of the chat list, [position] its place in
 * the server's order, [profileId] the interlocutor. lastMessage and groupBots are stored as JSON text.
 */
data class DialogItemEntity(
    val id: String,
    val position: Int,
    val profileId: Long,
    val lastMessage: Message?,
    val backgroundUrl: String?,
    val messagesSentFromUser: Int,
    val messagesReceived: Int,
    val doNotPutToRequests: Boolean,
    val isGroup: Boolean,
    val groupBots: List<Profile>,
)
