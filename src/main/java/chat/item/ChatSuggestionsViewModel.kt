/*
 * Builds the suggestion list a chat shows. Each new messages value fetches fresh suggestions for
 * the current chat id into suggestionsState. The suggestions flow combines that list with the
 * sending, selection, editing, photo, role-play and disabled-chat flows. Each combination goes to
 * FilterSuggestionsFlow, which decides what to emit.
 */
package chat.item

import app.chatparams.ChatParamsController
import app.editing.EditMessageController
import app.di4.OffensiveWordFilter
import app.selection.MessageSelectionController
import app.chat6.ChatsRepositoryHolder2
import app.chat6.ChatsRepositoryHolder4
import app.chat6.CollectChatInputStateHolder
import app.chat6.GetChatSuggestionsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChatSuggestionsViewModel(
     val viewModelScope: CoroutineScope,
     val messages: StateFlow<*>,
    val chatParamsController: ChatParamsController,
    getChatSuggestionsInteractor: GetChatSuggestionsInteractor,
     val chatIdProvider: suspend () -> String,
     val getChatInputStateByIdInteractor: CollectChatInputStateHolder,
     val disableSuggestionsForChatInteractor: ChatsRepositoryHolder2,
     editMessageController: EditMessageController,
     rolePlaySuggestions: Flow<Boolean>,
     selectionController: MessageSelectionController,

     photoRequest: StateFlow<Boolean>,
     offensiveWordsFilter: OffensiveWordFilter,
     getChatIdsWithDisabledSuggestionsFlowInteractor: ChatsRepositoryHolder4

) {

    /**
     * Goes up by one for each messages value, just before the fetch for that value.
     */
    var lastRequestId: Long = 0L
    val suggestionsState = MutableStateFlow(listOf<String>())

    /** The suggestions the chat shows: [suggestionsState] while nothing blocks them. */
    val suggestions: StateFlow<List<String>>




    init {
        // FilterSuggestionsFlow reads the values array by position, so this argument order must
        // match its casts. Nothing is emitted until every flow has produced a value, and until
        // then suggestions holds the empty list.
        suggestions = combineTransform<Any?, List<String>>(
            suggestionsState,
            chatParamsController.isSendingMessage,
            selectionController.selection,
            editMessageController.editedMessage,
            photoRequest,
            rolePlaySuggestions,
            getChatIdsWithDisabledSuggestionsFlowInteractor()
        ) { values ->
            FilterSuggestionsFlow(this@ChatSuggestionsViewModel, offensiveWordsFilter)(this, values)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        viewModelScope.launch {
            // A StateFlow delivers its current value first, so suggestions are fetched once at
            // start and again on each change.
            messages.collect {
                lastRequestId++
                suggestionsState.value = getChatSuggestionsInteractor(chatIdProvider())
            }
        }
    }
}
