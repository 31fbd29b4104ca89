package app.chatlist

import androidx.lifecycle.e_2
import app.di4.AgeLimitChecker
import app.di4.ChatListState
import app.chats.ChatListStatus
//PENDING import app.chats.ChatPair
import app.chats.ChatService
import app.di4.ConnectivityObserver
import app.di4.SendSearchClickedStatsInteractor
import app.profile.share.DiscordButtonTracker
import app.chat5.ChatInput
import app.chat5.InputType as ChatInputType
import app.chat5.ChatMessage
import app.events.EventBus as NonFatal
import errors.ErrorHandler
import logging.ErrorLogger as Logger
import app.chat6.ChatMessagesStreamWatcher
//PENDING import app.chat6.SendRequestsTabClickedStatsInteractor
//PENDING import app.chat6.ShouldShowChatSearchTooltipInteractor
//PENDING import app.chat6.ShouldShowFeedbackInteractor
import app.chat6.StatsReader
//PENDING import app.chat6.TooltipController
import navigation2.ScreenNavigator
import network.NetworkException
//PENDING import app.flow.TooltipLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    defaultErrorHandler: ErrorHandler,
    private val router: ScreenNavigator,
    private val getListOfChatsInteractor: ChatService,
    private val getChatStreamEventsInteractor: ChatMessagesStreamWatcher,
    private val awaitNetworkInteractor: ConnectivityObserver,
//PENDING     private val needToShowFeedbackDialogInteractor: ShouldShowFeedbackInteractor,
//PENDING     private val needToShowSearchTooltipInteractor: ShouldShowChatSearchTooltipInteractor,
//PENDING     private val markSearchTooltipShownInteractor: TooltipController,
//PENDING     private val tooltipUpdateInteractor: TooltipLoader,
    private val dialogsController: ChatListState,
    private val sendMessagesTabClickedStatsInteractor: StatsReader,
//PENDING     sendRequestsTabClickedStatsInteractor: SendRequestsTabClickedStatsInteractor,
    private val sendSearchClickedStatsInteractor: SendSearchClickedStatsInteractor,
    private val isUserUnder25AgeInteractor: AgeLimitChecker,
    private val sendDiscordButtonClickedStatsInteractor: DiscordButtonTracker,
//PENDING     getHomeEventsInteractor: ChatPair,
) : e_2(defaultErrorHandler) {

    private var listJob: Job? = null
    private var refreshJob: Job? = null

    private val _state = MutableStateFlow(SyncResultBase.EMPTY)
    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

//PENDING     val feedbackDialogState = dialogsController.feedbackDialog
//PENDING         .map { it != null }
//PENDING         .stateIn(e(), SharingStarted.Eagerly, false)
//PENDING     val searchTooltipState = dialogsController.chatSearchTooltipState
//PENDING         .map { it != null }
//PENDING         .stateIn(e(), SharingStarted.Eagerly, false)

    private val _pendingAction = MutableStateFlow<Unit?>(null)
    val pendingAction = _pendingAction.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Conflated, so send never suspends and a burst of home events leaves one pending refresh.
     */
    private val _refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshRequests = _refreshChannel.receiveAsFlow()

    init {
        // Any stream event that is neither ChatInput nor ChatMessage clears every chat's input
        // status.
        e().launch {
            getChatStreamEventsInteractor.chatMessagesStream.events.collect { event ->
                when (event) {
                    is ChatInput -> updateChatInList(event)
                    is ChatMessage -> moveChatToTop(event)
                    else -> clearChatStatuses()
                }
            }
        }
//PENDING         e().launch { tooltipUpdateInteractor(Unit) }
//PENDING         e().launch {
//PENDING             // Each dialogs update asks for a non-forced refresh, which is skipped while a load is
//PENDING             // running.
//PENDING             dialogsController.updateDialogsFlow.collect { refreshChats() }
//PENDING         }
//PENDING         e().launch {
//PENDING             if (needToShowSearchTooltipInteractor()) {
//PENDING                 _events.emit(Unit)
//PENDING             }
//PENDING         }
        // The first load goes into refreshJob; other refresh requests are ignored until it
        // finishes.
        refreshChats(forceRefresh = true, showLoading = true, cancelRefresh = true)
        // Home events do not reload here; they signal the fragment through refreshRequests.
//PENDING         getHomeEventsInteractor.source.events
//PENDING             .onEach { _refreshChannel.send(Unit) }
//PENDING             .launchIn(e())
    }

    suspend fun updateChatInList(chat: ChatInput) {
        // Items whose id differs from chatId are kept as they are; if no id matches, the list is
        // written back unchanged.
        val items = dialogsController.chatListViewData.first().map {
            when (it.dialog.id) {
                chat.chatId -> {
                    it.copy(inputType = chat.chatInputType)
                }
                else -> it
            }
        }
        dialogsController.updateChatList(items)
    }

    /**
     * Moves the chat of [chat] to the top of the list, or reloads the list
     * when the chat is not present.
     */
    suspend fun moveChatToTop(chat: ChatMessage) {
        val chatIndex = dialogsController.chatListViewData.first().indexOfFirst { it.dialog.id == chat.chatId }

        // A chat missing from the list has no item to move, so the whole list is reloaded instead.
        if (chatIndex < 0) {
            refreshChats()
            return
        }

        val oldItem = dialogsController.chatListViewData.first()[chatIndex]
        val viewData = dialogsController.chatListViewData.first().toMutableList()
        viewData.removeAt(chatIndex)
        // Example: a chat at index 3 with 2 new messages moves to index 0 with 3, and items 0..2
        // shift down by one.
        viewData.add(0, oldItem.copy(
            lastMessage = chat.message,
            newMessagesAmount = 1L + oldItem.newMessagesAmount
        ))
        dialogsController.updateChatList(viewData)
    }

    suspend fun clearChatStatuses() {
        val items = dialogsController.chatListViewData.first().map {
            it.copy(inputType = ChatInputType.None)
        }
        dialogsController.updateChatList(items)
    }

    private fun refreshChats(
        forceRefresh: Boolean = false,
        showLoading: Boolean = false,
        cancelRefresh: Boolean = false,
    ) {
        // A cancelRefresh call always starts a new load. forceRefresh cancels and restarts
        // listJob. A plain call starts a load only when listJob is not active.
        if (cancelRefresh) {
            refreshJob = e().launch {
                loadChats(showLoading = showLoading)
            }
        } else if (refreshJob?.isActive != true) {
            if (forceRefresh) {
                listJob?.cancel()
                listJob = e().launch {
                    loadChats(showLoading = showLoading)
                }
            } else if (listJob?.isActive != true) {
                listJob = e().launch {
                    loadChats(showLoading = false)
                }
            }
        }
    }

    private suspend fun loadChats(showLoading: Boolean) {
        // Waits until the dialogs controller is ready.
//PENDING         dialogsController.isInitialized.first { it }

        // Background reloads show UPDATING, while a reload with showLoading resets the state to
        // EMPTY.
        if (showLoading.not()) {
            _state.value = SyncResultBase.UPDATING
        } else {
            _state.value = SyncResultBase.EMPTY
            _isLoading.value = true
        }

        val loaded = try {
            val chats = getListOfChatsInteractor(true)
            dialogsController.updateChatList(chats.dialogs)
//PENDING             dialogsController.dialogsMeta.value = chats.meta
            true
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Network errors are expected when offline and are not logged; any other failure is
            // logged as non-fatal and not retried.
            if (exception !is NetworkException) {
                Logger.w(exception, NonFatal)
                _isLoading.value = false
                return
            }
            false
        }
        _isLoading.value = false

        if (!loaded) {
            checkLoadFailed()
            return
        }

        val items = dialogsController.chatListViewData.first()
        // Launched separately so the feedback check does not delay the state update below.
//PENDING         e().launch { needToShowFeedbackDialogInteractor(items) }
        _state.value = SyncResultBase.EMPTY
        dialogsController.setStep(ChatListStatus.UP_TO_DATE)
    }

    private suspend fun checkLoadFailed() {
        _state.value = SyncResultBase.RECONNECTING
        // Retries only after awaitNetworkInteractor returns. The retry runs in the same job, so
        // cancelling that job also ends the retries.
        awaitNetworkInteractor.awaitNetwork()
        loadChats(showLoading = false)
    }

}
