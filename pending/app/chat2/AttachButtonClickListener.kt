/*
 * Handles a tap on the chat's attach button. It may hand off to the menu callback, or else record
 * an analytics event. It then decides from the message list and the bot flag whether sending
 * halts, and writes that into the sender's state flow. Finally it either shows the attachments
 * popup or opens the safety alert destination.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.View
import app.chat4.SafeU2uAlertId
import app.analytics.AnalyticsEvent
import app.chat4.ImageAttachmentSender
import app.chat4.SafeU2uAlertDestination
import app.model.screen.ChatScreen
import chat.item.SystemMessage
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import kotlinx.coroutines.launch

class AttachButtonClickListener(
    val requiresLogin: Boolean,
    val chatInputView: ChatInputView,
    val onMenuClicked: () -> Unit,
    val chatImagesViewModel: ImageAttachmentSender,
    val onGalleryClicked: () -> Unit,
    val onCameraClicked: () -> Unit,
    val layoutInflater: LayoutInflater
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When login is required and gifts are shown, only onMenuClicked runs, with no analytics
        // and no state change.
        if (requiresLogin && chatInputView.viewModel?.isChatGiftsShown() == true) {
            onMenuClicked()
            return
        }
        chatImagesViewModel.statsInteractor.analytics.track(AnalyticsEvent("select_image_button_pressed"))
        val items = chatImagesViewModel.messages.value.items
        val isChatWithBot = chatImagesViewModel.isChatWithBot.value
        val chatId = chatImagesViewModel.chatId

        // Sending halts in bot chats or once five matching messages are in the list.
        val hasSystemMessage =
            !isChatWithBot && items.count { it is SystemMessage && it.resId == chatId } >= 5
        // Example: a non-bot chat with a chatId and five SystemMessages whose resId equals it
        // halts. A null chatId never halts, even with a bot.
        val haltSending = chatId != null && (hasSystemMessage || isChatWithBot)
        val sendingState = chatImagesViewModel.sendingStateFlow
        if (haltSending) {
            sendingState.value = true
        } else {
            sendingState.value = false
            // The warning lambda runs asynchronously in the sender's scope, and only when sending
            // is not halted.
            chatImagesViewModel.scope.launch {
                chatImagesViewModel.sharePhotoWarningLambda()
            }
        }
        // This reads sendingState.flow, not the sendingStateFlow written above. When it is false,
        // nothing more happens.
        val isSendingAllowed = chatImagesViewModel.sendingState.flow.value
        if (isSendingAllowed) {
            // With gifts shown, the popup gets both callbacks and the method returns. Otherwise
            // the alert is marked shown for ChatScreen before its destination opens.
            if (chatInputView.viewModel?.isChatGiftsShown() == true) {
                chatInputView.showAttachmentsPopup(
                    onGalleryClicked,
                    onCameraClicked,
                    layoutInflater,
                    chatImagesViewModel
                )
                return
            }
            chatInputView.viewModel?.run {
                alertTracker.markShown(ChatScreen, SafeU2uAlertId.SafeU2uAlert)
                chatCoordinatorController.open(SafeU2uAlertDestination())
            }
        }
    }
}
