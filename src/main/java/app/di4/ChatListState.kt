/*
 * Holds chat-list screen state in MutableStateFlows: a status starting at INIT, the selected chat
 * id (null when none) and the full chat list. setStep and updateChatList are the writers, and
 * visibleChatsFlow is the list readers should display.
 */
package app.di4

//PENDING import app.coroutines.MappedFlow
import app.chat5.Chat as ChatVo
import app.chats.ChatListStatus as ChatStats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class ChatListState(
    blockedProfilesIdsFlowInteractor: ModerationUseCase,
) {

    val statusMutableFlow = MutableStateFlow(ChatStats.INIT)
    val statusFlow = statusMutableFlow.asStateFlow()

    val selectedChat = MutableStateFlow<Long?>(null)

    val _chatsMutableFlow = MutableStateFlow<List<ChatVo>>(emptyList())

    /** The whole list as it was last set, blocked chats included. */
    val chatListViewData get() = _chatsMutableFlow

    /**
     * This is recomputed whenever either source emits, and a chat is hidden if its profile id is
     * in the moderated set.
     */
    val _chatsFlow = combine(
        _chatsMutableFlow,
        blockedProfilesIdsFlowInteractor(),
    ) { chats, moderatedChatsIds -> chats.filter { it.profile.id !in moderatedChatsIds } }

    val visibleChatsFlow = _chatsFlow

    //PENDING val _chatsFlowIn = MappedFlow(visibleChatsFlow, 5)


    fun setStep(status: ChatStats) {
        statusMutableFlow.value = status
    }

    fun updateChatList(chats: List<ChatVo>) {
        _chatsMutableFlow.value = chats
    }
}
