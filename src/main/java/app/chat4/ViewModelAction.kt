package app.chat4

import app.chat5.ChatMenuTabEvent
import app.chat5.ChatMessageSender
import app.chat5.CopilotMessage
import chat.item.ChatScreenState
import app.chat6.StatsHolder3
import app.model.screen.ChatScreen
import app.model.screen.ParcelableOrigin
import kotlinx.coroutines.launch

/**
 * One-argument callback that the chat view model hands to its sub-controllers; [kind] selects
 * which one runs. Kinds whose bodies aren't in the source throw UnsupportedOperationException.
 */
internal class ViewModelAction(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    /** The player's play/pause callback, which reports to the audio paused/played stats. */
    constructor(sendAudioPausedPlayedStatsInteractor: StatsHolder3) : this(sendAudioPausedPlayedStatsInteractor, 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            //PENDING the player's play/pause report: StatsHolder3 has no method and no file names its event
            0 -> Unit
            // The input's send: the text goes to the chat's partner through the send path, in the app scope that the
            // view model holds for it, so leaving the chat doesn't stop it.
            7 -> {
                val viewModel = receiver as ChatViewModel
                val friendId = viewModel.chatScreenParams.friendId
                viewModel.applicationScopeValue.launch {
                    viewModel.sendNewTextInteractor.sendMessage(
                        text = p1 as String,
                        messageSender = ChatMessageSender.TEXT,
                        toUserId = friendId,
                        chatId = viewModel.awaitChatId(),
                        isBlocked = friendId?.let { !viewModel.chatProfileHolder.isUnblocked(it) } ?: false,
                        origin = viewModel.chatProfileHolder.bottomBarIcon as? ParcelableOrigin ?: ChatScreen,
                        outgoingStatus = null,
                        rolePlayMockedText = null,
                        mockedRolePlay = false,
                        avatarUrl = null,
                    )
                }
            }
            // A finished recording: it is sent to the chat's partner as a voice message.
            12 -> {
                val viewModel = receiver as ChatViewModel
                viewModel.viewModelScope.launch {
                    viewModel.sendNewAudioInteractorValue.sendAudio(
                        p1 as java.io.File,
                        viewModel.chatScreenParams.friendId,
                        viewModel.awaitChatId(),
                        viewModel.isRecordingAllowed,
                    )
                }
            }
            // The goals controller's openChatMenuCallback: the chat menu, on the tab it names.
            4 -> (receiver as ChatViewModel).openChatMenu(p1 as ChatMenuTabEvent)
            // The copilot's timer ran out (9) or its content was opened (10): the message of that id is marked so.
            9 -> (receiver as ChatScreenState).updateMessageById(p1 as String) { (it as? CopilotMessage)?.copy(isExpired = true) ?: it }
            10 -> (receiver as ChatScreenState).updateMessageById(p1 as String) { (it as? CopilotMessage)?.run { copy(metadata = metadata + ("is_opened" to "true")) } ?: it }
            else -> throw UnsupportedOperationException("ViewModelAction kind $kind")
        }
    }
}
