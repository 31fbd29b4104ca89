package chat.item

import app.chat.model.Message
import app.chat.model.Profile
import app.reactions.ChatReactionsController
import app.copilot.GetCopilotInvokedActionsInteractor
import app.coroutines.MappedFlow
import app.flows.CombinedFlow
import app.groupchat.MessageMapper
import app.interactors.GetEditedMessagesInteractor
import app.items.ChatItemsMerger
import app.mapper.ChatMessageMapper
import app.selection.MessageSelectionController
import app.state.StateCombiner
import Rg.O_2 as ChatAudioTranscriptionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class ChatScreenState(
    scope: CoroutineScope,
    selectionController: MessageSelectionController,
    audioTranscriptionController: ChatAudioTranscriptionController,
    chatReactionsController: ChatReactionsController,
    val chatMessageMapper: ChatMessageMapper,
    val isChatWithBot: Boolean,
    chatWithBotFlow: StateFlow<*>,
    currentProfile: Flow<*>,
    getEditedMessagesInteractor: GetEditedMessagesInteractor,
    val getCopilotInvokedActionsInteractor: GetCopilotInvokedActionsInteractor,
    val friendProfile: StateFlow<*>,
    val isGroupChat: Boolean,
) {
    /**
     * Starts at INIT, matching the initial ChatState below, so the first combined state and the
     * seed agree.
     */
    private val _loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.INIT)
    private val _state: MutableStateFlow<List<Profile>> = MutableStateFlow(emptyList())
    private val _unreadMessagesSeparatorRelativePosition: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val _reactionsFromMessageTemporaryDeleteIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val reactionsFromMessageTemporaryDeleteIds: StateFlow<List<String>> = _reactionsFromMessageTemporaryDeleteIds.asStateFlow()
    private val _isBoostLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBoostLoading: StateFlow<Boolean> = _isBoostLoading.asStateFlow()
    internal val tempDeletedWelraTroMessageIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * The merged message list is shared eagerly with an empty seed, so the outer combination has a
     * value to combine before any message loads.
     */
    val chatItems: CombinedFlow = CombinedFlow(
        13,
        arrayOf(
            combine(
                combine(
                    currentProfile,
                    _state,
                    _reactionsFromMessageTemporaryDeleteIds,
                    getEditedMessagesInteractor.repository.editedMessages,
                    MessageMapper(this, null, 1),
                ),
                tempDeletedWelraTroMessageIds,
                chatWithBotFlow,
                ChatItemsMerger(this, null, 1),
            ).stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            ),
            selectionController.selection,
            audioTranscriptionController.c as StateFlow<*>,
            Ve.m0_2.k(chatWithBotFlow),
            chatReactionsController.selectedMessage,
            _isBoostLoading,
            _unreadMessagesSeparatorRelativePosition,
        ),
        this,
    )
    /**
     * Equivalent consecutive states are dropped by ChatStateEquivalence, so collectors see only
     * the changes it treats as distinct.
     */
    val state: StateFlow<ChatState> = chatItems
        .combine(_loadState, StateCombiner(3, 7, null))
        .distinctUntilChanged(ChatStateEquivalence)
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = ChatState(emptyList(), LoadState.INIT),
        )
    /**
     * Shared eagerly, so the flag is kept current even with no collectors; it reads false until
     * state first maps.
     */
    val stateFlag: StateFlow<Boolean> = MappedFlow(state, 11).stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    companion object {
        // Marks the message with the given id; stateChanged tells whether it was found.
        fun updateMessageById(id: String, stateChanged: Ref.BooleanRef, state: MutableStateFlow<List<Profile>>) {
            // update reruns the lambda if the list changed concurrently; only the last run's list
            // is stored.
            state.update { profiles ->
                profiles.map {
                    // Non-Message items and other ids pass through, so list size and order are
                    // kept; with no match the list stays equal and StateFlow emits nothing.
                    if (it !is Message || it.id != id) {
                        it
                    } else {
                        // Every message with this id is marked, not only the first.
                        stateChanged.element = true
                        it.copy(isTerminatedByUser = true)
                    }
                }
            }
        }
    }
}
