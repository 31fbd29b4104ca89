package app.draft

import app.chat6.ChatsRepositoryHolder5
import app.chat6.CollectChatInputStateHolder
import app.chatparams.ChatParamsController
import app.utils.StringManager
import kotlinx.coroutines.CoroutineScope

/**
 * The chat view model's holder of what tells the other side's typing: the chat inputs the message
 * stream brings and the chat's members.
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
)
