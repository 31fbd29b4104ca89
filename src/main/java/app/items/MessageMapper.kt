package app.items

import app.chat5.Message
import app.chat5.TextMessage
import app.chat7.TextMessage as EditedText
import app.profile4.Profile
import chat.item.ChatScreenState
import chat.item.UserInfo
import kotlin.coroutines.Continuation

/**
 * Merged lambda; [kind] picks the body. Kind 1 maps a chat's messages to adapter items: an edited
 * text replaces its message, a message whose reaction is being deleted shows without it.
 */
class MessageMapper(
    val owner: ChatScreenState,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, List<Message>, List<String>, List<EditedText>) -> List<UserInfo> {

    override suspend fun invoke(
        profile: Any?,
        messages: List<Message>,
        reactionDeletedIds: List<String>,
        editedMessages: List<EditedText>,
    ): List<UserInfo> = when (kind) {
        1 -> messages.mapNotNull { message ->
            var shown = message
            if (shown is TextMessage) {
                editedMessages.firstOrNull { it.messageId == shown.id }?.let { shown = (shown as TextMessage).copy(name = it.newText) }
                if (shown.id in reactionDeletedIds) shown = (shown as TextMessage).copy(reaction = null)
            }
            owner.chatMessageMapper.map(shown, profile as Profile?, owner.friendProfile.value as? Profile)
        }
        else -> throw UnsupportedOperationException("MessageMapper kind $kind")
    }
}
