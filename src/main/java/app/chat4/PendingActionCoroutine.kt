/*
 * Sends a queued chat item by dispatching on its concrete type. Audio, image, text, gift and
 * emotion items each go to their own interactor with a sender kind, and a subtype not listed here
 * does nothing.
 */
package app.chat4

import app.chat5.ChatMessageSender
import chat.item.AudioItem2
import chat.item.EmotionItem2
import chat.item.GiftMessage
import chat.item.ImageItem2
import chat.item.SubscriptionDetails as PendingAction
import chat.item.TextMessageItem2

/**
 * Every branch first waits for awaitChatId to return the chat id, then sends through the
 * matching interactor.
 */
internal suspend fun ChatViewModel.runPendingAction(pendingAction: PendingAction) {
    when (pendingAction) {
        is AudioItem2 -> {
            val chatId = awaitChatId()
            // The audio interactor is called directly with the item, chat id and
            // isRecordingAllowed.
            sendPendingAudioInteractor(pendingAction, chatId, isRecordingAllowed)
        }
        is ImageItem2 -> {
            val chatId = awaitChatId()
            retrySendImageInteractor.retrySendImage(pendingAction, chatId)
        }
        is TextMessageItem2 -> {
            val chatId = awaitChatId()
            // Read after awaitChatId returns, as the first send reads it (ViewModelAction kind 7).
            val isEnabled = chatScreenParams.friendId?.let { !chatProfileHolder.isUnblocked(it) } ?: false
            sendPendingTextInteractor.sendPendingText(
                pendingAction,
                ChatMessageSender.TEXT,
                chatId,
                isEnabled,
                isRecordingAllowed,
            )
        }
        is GiftMessage -> {
            val chatId = awaitChatId()
            // Gifts carry the GIFT sender and the recording flag but no blocked flag.
            sendPendingGiftInteractor.sendPendingGift(
                pendingAction,
                ChatMessageSender.GIFT,
                chatId,
                isRecordingAllowed,
            )
        }
        is EmotionItem2 -> {
            val chatId = awaitChatId()
            // Emotions are sent through their own interactor's sendPendingText, with neither the
            // blocked flag nor the recording flag.
            sendPendingEmotionInteractor.sendPendingText(
                pendingAction,
                ChatMessageSender.EMOTION,
                chatId,
            )
        }
    }
}
