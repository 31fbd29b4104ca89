/*
 * Handles taps on copilot action buttons in a chat. A positive price is charged in gems first, and
 * only a successful charge lets the action proceed. Proceeding either records the message as
 * invoked and sends the button text, or marks the message opened in metadata and notifies the
 * delegate. Free Action2 buttons also show a timed feedback banner on a state flow and may award
 * gems.
 */
package app.copilot

import androidx.compose.ui.graphics.Color
import app.chat5.ChatMessageSender
import app.chat4.ChatScreenParams
import app.chat6.SendMessageInteractor2
import app.chat.state.ChatScreenRepository
import app.domain.entity.CopilotAction
import app.domain.entity.ChatModel as SyncResultBase
import app.di5.GemsPresenter
import app.model.screen.ChatScreen
import app.model.screen.ParcelableOrigin
import app.profile4.Profile
import app.strings.StringManager
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CopilotViewModel internal constructor(
    private val viewModelScope: CoroutineScope,
    private val updateCopilotMetadataInteractor: ChatsRepositoryHolder,
    private val addCopilotInvokedActionsInteractor: InvokedActionsHolder,
    private val gemsManager: GemsPresenter,
    private val onTimerExpiredDelegate: (String) -> Unit,
    private val onMessageOpenedDelegate: (String) -> Unit,
    private val friendProfile: StateFlow<Profile?>,
    private val stringManager: StringManager,
    private val sendNewTextInteractor: SendMessageInteractor2,
    private val chatScreenParams: ChatScreenParams,
    private val chatParamsController: ChatScreenRepository,
    private val chatIdProvider: suspend () -> String,
    private val copilotEnabled: Boolean
) {
    /**
     * Holds the banner being shown, or null when none is; only showNotification writes it.
     */
    private val _notificationFlow = MutableStateFlow<CopilotNotification?>(null)
    val notificationFlow: StateFlow<CopilotNotification?> = _notificationFlow

    fun onMessageOpened(messageId: String, message: CopilotActionButton) {
        // The id is stored at once, while the send below is only launched and finishes later.
        addCopilotInvokedActionsInteractor.invokedActionsRepository.invokedMessageIds.add(messageId)
        sendNewMessage(message.text, message.price > 0)
    }

    /** A copilot message's timer ran out: it is marked expired. */
    fun onTimerExpired(messageId: String) = onTimerExpiredDelegate(messageId)

    private suspend fun openMessage(messageId: String) {
        // Stores "is_opened" as the string "true" before handing the id to the delegate.
        updateCopilotMetadataInteractor.chatsRepository.updateMetadata(messageId, mapOf("is_opened" to "true"))
        onMessageOpenedDelegate(messageId)
    }

    suspend fun messageOpenedCoroutine(
        message: CopilotActionButton,
        messageId: String
    ) {
        // A failed charge ends the call with nothing sent or shown; paid buttons never reach the
        // Action2 answer check.
        if (message.price > 0) {
            val result = gemsManager.spendGemsOnProduct(
                product = CopilotAction(price = message.price),
                screenSource = ChatScreen
            )
            val isSuccessful = result.isSuccess
            if (isSuccessful) {
                onMessageOpened(messageId, message)
            }
        } else {
            onMessageOpened(messageId, message)
            if (message.type == CopilotActionType.Action2) {
                // Only an explicit true passes, so a null isRightAction counts as wrong.
                val isRightAnswer = message.isRightAction == true
                if (isRightAnswer) {
                    showImpressionNotification()
                    // A reward of 5 claims 5L gems; a null reward claims nothing.
                    message.gemsReward?.let {
                        gemsManager.claimGems(
                            gemsCount = it.toLong(),
                            gemsSource = SyncResultBase.RoleplayCopilotCorrectAnswer,
                            screenSource = ChatScreen
                        )
                    }
                } else {
                    val notificationText = stringManager
                        .getString(arrayOf(), R.string.chat_copilot_notification_close)
                    showNotification(CopilotNotification(Color(0xFFF23295), notificationText))
                }
            }
        }
    }

    suspend fun metadataUpdateCoroutine(
        message: CopilotActionButton,
        messageId: String
    ) {
        // Same payment gate as messageOpenedCoroutine, but success leads to openMessage instead of
        // sending text.
        if (message.price > 0) {
            val result = gemsManager.spendGemsOnProduct(
                product = CopilotAction(price = message.price),
                screenSource = ChatScreen
            )
            val isSuccessful = result.isSuccess
            if (isSuccessful) {
                openMessage(messageId)
            }
        } else {
            openMessage(messageId)
        }
    }

    private fun showNotification(notification: CopilotNotification) {
        // Each call launches its own coroutine that clears the flow to null 3000 ms later,
        // whatever banner is showing by then.
        viewModelScope.launch {
            _notificationFlow.value = notification
            delay(3000)
            _notificationFlow.value = null
        }
    }

    private suspend fun showImpressionNotification() {
        showNotification(
            CopilotNotification(
                color = Color(0xFF009D08),
                text = stringManager.getString(
                    arrayOf(friendProfile.filterNotNull().first().fullName),
                    R.string.chat_copilot_notification_impressed
                )
            )
        )
    }

    private fun sendNewMessage(message: String, isPaid: Boolean) {
        // Callers return before the message goes out; the chat id is fetched inside this
        // coroutine.
        viewModelScope.launch {
            // isBlocked is true only for a non-null friend id that is not unblocked; a bottom bar
            // icon that is not a ParcelableOrigin falls back to ChatScreen.
            sendNewTextInteractor.sendMessage(
                text = message,
                messageSender = ChatMessageSender.TEXT,
                toUserId = chatScreenParams.friendId,
                chatId = chatIdProvider(),
                isBlocked = chatScreenParams.friendId?.let { !chatParamsController.isUnblocked(it) } ?: false,
                origin = chatParamsController.bottomBarIcon as? ParcelableOrigin ?: ChatScreen,
                outgoingStatus = null,
                rolePlayMockedText = null,
                mockedRolePlay = false,
                avatarUrl = null
            )
        }
    }
}
