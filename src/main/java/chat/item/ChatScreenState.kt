package chat.item

import app.chat5.TextMessage as Message
import app.chat5.Message as Profile
import app.reactions.ChatReactionsController
import app.copilot.CopilotInvokedActionsState as GetCopilotInvokedActionsInteractor
import app.coroutines.MappedFlow
import app.chat.state.OperatorFlow as CombinedFlow
import app.items.MessageMapper
import app.chat6.EditedMessagesSource as GetEditedMessagesInteractor
import app.items.ChatItemsMerger
import app.mapper.ChatMessageMapper
import app.selection.MessageSelectionController
import app.state.StateCombiner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class ChatScreenState(
    scope: CoroutineScope,
    selectionController: MessageSelectionController,
    audioTranscriptionController: StateFlow<*>,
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
    /** The user's messages that the server hasn't taken yet: in flight, or failed and waiting for a retry. */
    val pendingItems: MutableStateFlow<List<UserInfo>> = MutableStateFlow(emptyList())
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
                ).combine(pendingItems) { items, pending -> items + pending },
                tempDeletedWelraTroMessageIds,
                chatWithBotFlow,
                ChatItemsMerger(this, null, 1),
            ).stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            ),
            selectionController.selection,
            audioTranscriptionController,
            chatWithBotFlow.filterNotNull(),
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
    val stateFlag: StateFlow<Boolean> = (MappedFlow(state, 11) as Flow<Boolean>).stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    /** The chat's messages as last set: the loaded ones with those streamed and pending since. */
    val inputMessages: StateFlow<List<Profile>> = _state.asStateFlow()

    /** The newest message, null while the chat has none. */
    val lastMessage: Flow<Profile?> = _state.map { messages -> messages.maxByOrNull { it.timeCreated } }

    /** The chat's items once its messages have loaded. */
    val messageSource: Flow<List<UserInfo>> = state.map { it.items }

    /** True while the newest message is the user's own, so the partner is writing the reply. */
    val typingState: StateFlow<Boolean> = combine(_state, currentProfile) { messages, profile: Any? ->
        val last = messages.maxByOrNull { it.timeCreated }
        last != null && last.fromUserId == (profile as app.profile4.Profile).id
    }.stateIn(scope, SharingStarted.Eagerly, false)

    fun setMessages(messages: List<Profile>) {
        _state.value = messages
        _loadState.value = LoadState.LOADED
    }

    /** Each message of [id] is replaced with [change] of it; other messages pass through. */
    fun updateMessageById(id: String, change: (Profile) -> Profile) = _state.update { messages -> messages.map { if (it.id == id) change(it) else it } }

//PENDING    companion object {
//PENDING        // Marks the message with the given id; stateChanged tells whether it was found.
//PENDING        fun updateMessageById(id: String, stateChanged: Ref.BooleanRef, state: MutableStateFlow<List<Profile>>) {
//PENDING            // update reruns the lambda if the list changed concurrently; only the last run's list
//PENDING            // is stored.
//PENDING            state.update { profiles ->
//PENDING                profiles.map {
//PENDING                    // Non-Message items and other ids pass through, so list size and order are
//PENDING                    // kept; with no match the list stays equal and StateFlow emits nothing.
//PENDING                    if (it !is Message || it.id != id) {
//PENDING                        it
//PENDING                    } else {
//PENDING                        // Every message with this id is marked, not only the first.
//PENDING                        stateChanged.element = true
//PENDING                        it.copy(isTerminatedByUser = true)
//PENDING                    }
//PENDING                }
//PENDING            }
//PENDING        }
//PENDING    }
}
