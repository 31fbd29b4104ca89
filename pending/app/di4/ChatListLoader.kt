/*
 * Turns the repository's dialogs into Chat items and pairs them with top requests fetched for
 * those items. With forceRefresh, the dialogs come from syncChats, both sent-message trackers and
 * the power-user check receive them, and the chats replace the shared chat state. Otherwise
 * loadChats supplies them and the state is left as it is.
 */
package app.di4

import app.chat.state3.ChatState
import app.chat5.Chat
import app.chat5.Dialog
import app.chat5.DialogsWithTopRequests

class DialogsLoader(
    private val forceRefresh: Boolean,
    private val service: ChatService
){
    suspend fun load(): DialogsWithTopRequests {
        val dialogs: List<Dialog>
        if (forceRefresh) {
            dialogs = service.chatListRepository.syncChats()
            service.messageSentTracker2.trackMessagesSent(dialogs)
            service.messageSentTracker.trackMessagesSent(dialogs)
            service.dialogs.checkPowerUser(dialogs)
        } else {
            dialogs = service.chatListRepository.loadChats()
        }

        // groupName joins the group bots' names with the default ", " separator, so bots A and B
        // give "A, B".
        val chatItems = dialogs.map { dialog ->
            Chat(
                lastMessage = dialog.lastMessage,
                newMessagesAmount = dialog.newMessagesAmount,
                inputType = dialog.inputType,
                groupName = dialog.groupBots.joinToString { it.name },
                false,
                dialog = dialog
            )
        }

        if (forceRefresh) {
            service.chatStateHolder.state.value =
                ChatState(chats = chatItems)
        }

        val topRequests = service.fetchTopRequests(chatItems)
        return DialogsWithTopRequests(
            dialogs = chatItems,
            topRequests = topRequests
        )
    }
}
