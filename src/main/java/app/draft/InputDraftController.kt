package app.draft

import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.chat5.ChatInput
import app.chat5.InputType
import app.chat6.ChatsRepositoryHolder5
import app.chat6.CollectChatInputStateHolder
import app.chatparams.ChatParamsController
import app.utils.StringManager
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * What the other side of the chat is writing, from the chat inputs the message stream brings:
 * "X is typing…", recording, and so on, or null when nothing.
 *
 * onChanged is the chat view model's callback, typed when its class is in the build.
 */
class InputDraftController(
    val viewModelScope: CoroutineScope,
    val getChatInputStateInteractor: ChatsRepositoryHolder5,
    val getChatInputStateByIdInteractor: CollectChatInputStateHolder,
    val stringManager: StringManager,
    val chatParamsController: ChatParamsController,
    val onChanged: Any?,
) {
    val typingText: StateFlow<String?> = combine(
        getChatInputStateByIdInteractor.collectChatInputStateInteractor.chatMessagesStream.events
            .filterIsInstance<ChatInput>()
            .onStart<ChatInput?> { emit(null) },
        chatParamsController.chatLinkState
    ) { input, link ->
        // Only the chat's own members count: the friend of a one-to-one chat, or a bot of a
        // public chat.
        val name = when (link) {
            is P2pChat -> link.friendProfile?.fullName.takeIf { input?.profileId == link.friendId }
            is PublicChat -> link.bots.firstOrNull { it.userId == input?.profileId }?.fullName
        }
        if (input == null || name == null) null else when (input.chatInputType) {
            InputType.None -> null
            InputType.Text -> stringManager.getString(arrayOf(name), R.string.chat_typing_text_view_pattern)
            InputType.Voice -> stringManager.getString(arrayOf(name), R.string.chat_typing_voice_view_pattern)
            InputType.Video -> stringManager.getString(arrayOf(name), R.string.chat_typing_video_view_pattern)
            InputType.Photo -> stringManager.getString(arrayOf(name), R.string.chat_typing_photo_view_pattern)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
