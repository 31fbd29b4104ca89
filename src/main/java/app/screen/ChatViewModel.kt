package app.screen

import app.chat6.ResetBalloonInteractor2
import app.chat6.SendMessageStatsHolder
import chat.DialogController
import app.config.FeatureFlagChecker
import app.createbot.ClickHandler
import app.chat5.ChatInfo
import app.bot2.Bot
import app.chat.state.PublicChat as PublicChatScreenParams
import app.chat5.ChatSettings as PublicFirstPanelState
import app.profile4.Profile
import kotlinx.coroutines.flow.Flow
import app.feature.subscription.FeatureFlag
import app.di4.ChatBotFetcher
import app.di4.ChatProfileSync
import app.di4.ChatRepositoryHolder
import app.di4.ChatRepositoryProvider
import app.di4.ChatSettingsProvider
import app.di4.OnBoardingStatsHolder
import app.di4.RoleplayCopilotToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import app.chat.state.ChatScreenRepository

/**
 * Builds the chat header state and one-shot screen events. Every collector here runs in
 * viewModelScope and stops only when that scope is cancelled.
 */
internal class ChatViewModel(
    val bot: StateFlow<Bot?>,
    val chatInfo: StateFlow<ChatInfo?>,
    val viewModelScope: CoroutineScope,
    selectionController: app.selection.MessageSelectionController,
    val chatParamsController: ChatScreenRepository,
    isReconnecting: StateFlow<*>,
    val sendResetChatOnBalloonClickedInteractor: SendMessageStatsHolder,
    val onChatResetBalloonShownInteractor: ResetBalloonInteractor2,
    val friendProfile: StateFlow<Profile?>,
    goProDelegate: () -> Unit,
    val openProfileDelegate: ClickHandler,
    val goBackDelegate: ClickHandler,
    val goGoalsButtonClickedDelegate: ClickHandler,
    val getIxnoNoInteractor: ChatBotFetcher,
    val router: ScreenNavigator,
    getCopilotEnabledFlowInteractor: ChatRepositoryProvider,
    val saveCopilotEnabledInteractor: RoleplayCopilotToggle,
    val onAudioCallClicked: ClickHandler,
    val chatIdProvider: suspend () -> String,
    val chatCoordinatorController: DialogController,
    val groupChatAnalyticsInteractor: OnBoardingStatsHolder,
    val isGroupChat: Boolean,
    getChatSettingsInteractor: ChatProfileSync,
    getChatSettingsFlowInteractor: ChatSettingsProvider,
    getChatSideEffectFlowInteractor: ChatRepositoryHolder,
    isFeatureEnabledInteractor: FeatureFlagChecker,
) {

    var onCleared: (() -> Unit)? = null

    val pendingResetFlow = MutableStateFlow(false)
    /**
     * With one extra slot and DROP_OLDEST, emit never suspends. A slow collector sees only the
     * newest pending event, and events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<ChatEvent2?>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val isSendingFlow = MutableStateFlow(false)
    val isGroupChatEnabled =
        isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbGroupChat)
    val isChatSettingsEnabled =
        isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatSettings)
    val isChatSettingsRedesignEnabled =
        isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatSettingsRedesign)
    val selectedFlow = MutableStateFlow<PublicFirstPanelState?>(null)

    /**
     * Null preference values are skipped, so this stays false until a real value arrives. Eagerly
     * starts collecting at construction, not on first subscriber.
     */
    val uiState = getCopilotEnabledFlowInteractor.repository.copilotEnabledStorage.flow
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isLoadingFlow = MutableStateFlow(false)
    val pendingResetState = pendingResetFlow.asStateFlow()
    val eventsState = events.asSharedFlow()
    /**
     * Values are read by index, so the reads below must follow the argument order. Adding or
     * reordering a flow means updating every index.
     */
    val headerState = combine<Any?, ChatHeaderState>(
        chatParamsController.chatState as Flow<*>,
        selectionController.selection as StateFlow<*>,
        isReconnecting,
        isSendingFlow,
        selectedFlow,
        bot,
        isLoadingFlow
    ) { values ->
        val params = values[0]
        val media = values[1]
        val reconnecting = values[2]
        val sending = values[3]
        val selectedState = values[4]
        val bot = values[5]
        val isSettingsLoading = values[6]
        when {
            // Public params win regardless of the other values. Any other non-null params go to
            // the default header builder.
            params is PublicChatScreenParams -> createPublicChatHeaderState(
                params, media, selectedState, sending, bot, isSettingsLoading
            )

            // Before the repository has chat params, an empty default header is shown.
            params == null -> createDefaultChatHeaderState()
            else -> createDefaultChatHeaderState(params, media, reconnecting)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DefaultChatHeaderState("", null, false, false, false, false, false, false, false, false, false)
    )

    /**
     * Each chatInfo value produces two events from independent coroutines, so their relative order
     * is not fixed.
     */
    init {
        viewModelScope.launch {
            linkResultCanceled()
        }
        viewModelScope.launch {
            interestsUiState()
        }
        viewModelScope.launch {
            // The character's id is read once at launch (a partner who is no character is never looked
            // up). Each emission also clears the loading flag.
            getChatSettingsFlowInteractor(getChatSettingsInteractor(partnerBotId())).collect { selected ->
                selectedFlow.value = selected
                isLoadingFlow.value = false
            }
        }
        viewModelScope.launch {
            // A second collector of the same settings also writes selectedFlow but leaves the
            // loading flag alone.
            getChatSettingsFlowInteractor(getChatSettingsInteractor(partnerBotId())).collect { settings ->
                selectedFlow.value = settings
            }
        }
        // PENDING: the chat side effects exist nowhere in the code (ChatRepositoryHolder's client has no
        // side-effect flow).
//PENDING        // Side effects share the events buffer, so a burst can drop earlier screen events.
//PENDING        getChatSideEffectFlowInteractor.chatsRepository.sideEffectFlow.onEach { effect ->
//PENDING            events.emit(FocusedDatePicker(effect))
//PENDING        }.launchIn(viewModelScope)
    }

    /** Waits for the partner's profile; the settings are a character's, looked up by its profile id. */
    private suspend fun partnerBotId() = friendProfile.filterNotNull().first { it.isBot }.id

    /**
     * The header's settings button: the chat settings sheet for the chat's settings and its enabled
     * behaviour tags, once both are loaded.
     */
    fun openChatSettings() {
        val selectedChat = selectedFlow.value ?: return
        val enabledBehIds = chatInfo.value?.enabledBehTagsIds ?: return
        viewModelScope.launch { onChatSettingsButtonClicked(selectedChat, enabledBehIds) }
    }

    /**
     * The toolbar's dots menu (ShowDropdown): the partner's profile and its share, for a character
     * the role-play narration switch (the copilot setting), and clearing the history last.
     */
    fun openChatMenu() {
        val narration = when {
            friendProfile.value?.isBot != true -> null
            uiState.value -> MenuAction.DISABLE_ROLEPLAY_NARRATION
            else -> MenuAction.ENABLE_ROLEPLAY_NARRATION
        }
        val items = listOfNotNull(MenuAction.SHOW_PROFILE, MenuAction.SHARE_PROFILE, narration, MenuAction.RESET_CHAT)
        viewModelScope.launch { events.emit(ShowDropdown(items)) }
    }

    /** The menu's clear entry: the screen asks for a confirmation (ShowConfirmDialog) first. */
    fun resetChat() {
        viewModelScope.launch { events.emit(ShowConfirmDialog) }
    }

    fun showNarrationDropdown() {
        viewModelScope.launch { setDropdownVisibleTrue() }
    }

    fun hideNarrationDropdown() {
        viewModelScope.launch { setDropdownVisibleFalse() }
    }
}
