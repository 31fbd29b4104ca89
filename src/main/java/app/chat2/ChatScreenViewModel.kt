package app.chat2

import app.analytics2.ProfileStats
import app.chat.input.AudioRecordingController
import app.chat.state.ChatLinkState
import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.chat6.ChatStatsHelper
import app.chat6.ChatSyncController
import app.chat6.EditChatMessageInteractor
import app.chat6.LocaleFactory
import app.chat6.ReactionStatsHolder
import app.chat6.SendMessageInteractor2
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chatparams.ChatParamsController
import app.destination.PaywallPresenter
import app.di4.ProfilesDependencies
import app.di4.StatsDependencies
import app.domain.SendTooltipOpenedInteractor
import app.editing.EditMessageController
import app.notice.AppNotifier
import app.profile.share.UnblockUserUseCase
import app.selection.MessageSelectionController
import app.startup.HapticFeedbackHelper
import app.utils.StringManager
import chat.DialogController
import chat.ExpandedState
import chatinput.ActionButtonState
import chatinput.InputButtonState
import chatinput.StartButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The chat's input bar: the typed text, the state of the send, record, gifts and attachment
 * buttons, sending the text, editing a sent message, and telling the chat that the user types.
 *
 * The chat view model hands the text on through [sendTextMessageDelegate]. The parameters typed
 * Any? are classes not yet in the build (the go-pro stats,
 * the tooltip loader, the chat's input messages, the dialog-opened stats, the menu callback); the
 * bar doesn't use them yet.
 */
class ChatScreenViewModel internal constructor(
    val recordAudioViewModel: AudioRecordingController,
    val scope: CoroutineScope,
    val friendId: Long?,
    val chatParamsController: ChatParamsController,
    val stringManager: StringManager,
    val toastManager: AppNotifier,
    val unblockProfileInteractor: UnblockUserUseCase,
    val refreshProfileInteractor: ProfilesDependencies,
    val sendChatInputStateInteractor: ChatSyncController,
    internal val sendNewTextInteractor: SendMessageInteractor2,
    val chatId: Flow<String>,
    val chatCoordinatorController: DialogController,
    val selectionController: MessageSelectionController,
    val sharingViewModel: app.chat3.ShareController,
    val sendGoProUnlockClickedStatsInteractor: Any?,
    val sendLimitMessageDisplayedStatsInteractor: ChatStatsHelper,
    val sendChatGiftsShownInteractor: ReactionStatsHolder,
    val tooltipUpdateInteractor: Any?,
    val sendTooltipClosedInteractor: StatsDependencies,
    val sendTooltipOpenedInteractor: SendTooltipOpenedInteractor,
    val sendChatMessageEditCancelStatsInteractor: ProfileStats,
    val sendPhotoGenerationAnsweredStatsInteractor: SendPhotoGenerationAnsweredStatsInteractor,
    val sendTextMessageDelegate: (String) -> Unit,
    val isEditing: MutableStateFlow<Boolean>,
    val inputMessages: Any?,
    val editMessageController: EditMessageController,
    val editTextInteractor: EditChatMessageInteractor,
    val vibratorService: HapticFeedbackHelper,
    val paywallRouter: PaywallPresenter,
    val sendDialogOpenedInteractor: Any?,
    val sendMockedRolePlayClickedStatsInteractor: LocaleFactory,
    val onChatMenuClicked: Any?,
    val isChatMenuEnabled: Boolean,
) {
    /** The text in the message field. */
    val messageText = MutableStateFlow("")
    val textState: StateFlow<String> get() = messageText

    /** The text in the edit field while a sent message is edited. */
    val editMessageText = MutableStateFlow("")

    val voiceInput: AudioRecordingController get() = recordAudioViewModel

    /** Set while the message limit's go-pro offer shows in the bar; a change recomputes the bar. */
    private val goProLimitShown = MutableStateFlow(false)
    var isGoProLimitShown: Boolean
        get() = goProLimitShown.value
        set(value) { goProLimitShown.value = value }

    val giftsBannerFlow: StateFlow<ChatBase> = MutableStateFlow(TooltipState)

    /** What the bar shows: editing a message, or the field with the buttons the chat allows. */
    val inputStateFlow: StateFlow<BlockState> = combine(
        chatParamsController.chatLinkState,
        messageText,
        editMessageController.state,
        goProLimitShown
    ) { link, text, edited, _ -> edited ?: enabledState(link, text) }
        .stateIn(scope, SharingStarted.Eagerly, chatinput.ChatInputLoading)

    init {
        // Tells the chat that the user types (ChatSyncController); an emptied field (a sent text) keeps the
        // running reset, so the input still goes back to none.
        scope.launch {
            messageText.collect { text ->
                if (text.isNotEmpty()) sendChatInputStateInteractor.sendTyping(chatId.first())
            }
        }
    }

    private fun enabledState(link: ChatLinkState, text: String): BlockState {
        if (link is PublicChat) {
            return EnabledInputState(InputButtonState.SEND_MESSAGE, ActionButtonState.GIFTS, StartButtonState.Gone, false)
        }
        val profile = (link as P2pChat).friendProfile ?: return chatinput.ChatInputLoading
        val isBot = profile.isBot
        // With empty text, the limit shown and a bot, the bar offers a call, the menu and the
        // inner record button; any typed text makes the button send.
        val inputButton = when {
            text.isNotEmpty() -> InputButtonState.SEND_MESSAGE
            isGoProLimitShown && isBot -> InputButtonState.CALL
            else -> InputButtonState.MICROPHONE
        }
        return EnabledInputState(
            inputButton,
            if (isBot && !isGoProLimitShown) ActionButtonState.GIFTS else ActionButtonState.GONE,
            if (isGoProLimitShown && isBot) StartButtonState.Menu else StartButtonState.Attachment,
            text.isEmpty() && isGoProLimitShown && isBot
        )
    }

    fun isChatGiftsShown(): Boolean =
        (inputStateFlow.value as? EnabledInputState)?.actionButton == ActionButtonState.GIFTS

    /** The gift sheet's opening is logged through the gifts stats. */
    val sendGiftInteractor: ReactionStatsHolder get() = sendChatGiftsShownInteractor

    /** The gifts button: opens the gift sheet for the chat's partner (a random character of a group chat). */
    fun loadGiftOpened() {
        scope.launch { LoadGiftOpenedCoroutine(this@ChatScreenViewModel).run() }
    }

    fun onMessageInputTouched() {
        chatCoordinatorController.dialogState.value = ExpandedState(false)
    }

    fun onEditMessageInputTouched() {
        chatCoordinatorController.dialogState.value = ExpandedState(true)
    }

    /** Sends the typed text and empties the field; blank text sends nothing. */
    fun onSendClicked() {
        val text = messageText.value.trim()
        if (text.isEmpty()) return
        // The field is emptied before the text is handed on, so it is empty even if sending fails.
        messageText.value = ""
        sendTextMessageDelegate(text)
    }

    /** Saves the edited text of the message being edited, then leaves editing. */
    fun onEditMessageSendClicked() {
        scope.launch { ReportErrorCoroutine(this@ChatScreenViewModel, editMessageText.value).run() }
    }
}
