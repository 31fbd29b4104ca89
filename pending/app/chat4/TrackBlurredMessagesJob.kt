package app.chat4

import app.model.screen.ChatScreen
import app.chat6.MessageType
import chat.item.AudioItem
import chat.item.FreeStatus
import chat.item.ImageItem
import chat.item.PremiumStatus
import chat.item.TextMessageItem
import chat.item.UserInfo

/**
 * Tracks the blurred messages in the chat screen for analytics.
 *
 * This method evaluates a list of chat items, identifies blurred messages,
 * and tracks their type (text, image, or audio).
 *
 * @param viewModel The view model for the chat screen.
 * @param visibleItems A list of chat items (`UserInfo`) to be analyzed
 *                     for blurred messages.
 */
fun trackBlurredMessages(
    viewModel: ChatViewModel,
    visibleItems: List<UserInfo>,
) {
    // Each matching item sends its own event, so repeated items are counted again. Items that map
    // to null send nothing.
    visibleItems.forEach { item ->
        when (item) {
            is ImageItem if (!item.monetizationType.isTop()) -> {
                when (val monetizationType = item.monetizationType) {
                    is PremiumStatus -> MessageType.Image
                    is FreeStatus -> null
                }
            }

            is AudioItem if (item.showGoPro) -> MessageType.Voice
            is TextMessageItem if (!item.padding.isTop()) -> MessageType.Text
            else -> null
        }?.let { messageType ->
            viewModel.sendBlockedPremiumMessageShownStatsInteractor.trackBlockedMessagesDisplayed(
                ChatScreen,
                type = messageType,
            )
        }
    }
}
