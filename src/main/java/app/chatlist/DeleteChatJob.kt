/*
 * Deletes one chat by clearing its history through the interactor, then removing it from the
 * shared chat list state. It then records an analytics event that names the chat as a bot or user
 * chat.
 */
package app.chatlist

import app.analytics.AnalyticsEvent
import app.analytics2.Interlocutor
import app.chat5.Chat
import app.chatlist2.GroupChatViewModel

class DeleteChatJob(
    private val chat: Chat,
    private val model: GroupChatViewModel
) {
    suspend fun run() {
        val dialog = chat.dialog
        model.clearChatHistoryInteractor.clearChat(dialog.friend.userId, dialog.id, true)
        val chatsState = model.dialogsController.chatListViewData
        // The shared state gets a whole new value without this chat, so its observers see the
        // change.
        chatsState.value = chatsState.value - chat
        val friend = dialog.friend
        // The lowercased enum name, "bot" or "user", becomes the event's chat field.
        val type = if (friend.isBot) Interlocutor.BOT else Interlocutor.USER

        model.sendDeleteChatStatsInteractor.analytics.track(
            AnalyticsEvent(
                "delete_chat_clicked",
                mapOf(
                    "chat" to type.name.lowercase(),
                    "chat_id" to friend.userId
                ),
            )
        )
    }
}
