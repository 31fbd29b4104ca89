package app.chat4

import app.chat5.ChatMessageSender
import chat.item.AudioItem2
import chat.item.EmotionItem2
import chat.item.GiftMessage
import chat.item.ImageItem2
import chat.item.PendingAction
import chat.item.TextMessageItem2

/**
 * Every branch first waits for awaitIsLoading to return the chat id, then sends through the
 * matching interactor.
 */
suspend fun ChatViewModel.runPendingAction(pendingAction: PendingAction) {
    when (pendingAction) {
        is AudioItem2 -> {
            val chatId = awaitIsLoading()
            sendPendingAudioInteractor.sendPendingAudio(pendingAction, chatId, isRecordingAllowed)
        }
        is ImageItem2 -> {
            val chatId = awaitIsLoading()
            retrySendImageInteractor.retrySendImage(pendingAction, chatId)
        }
        is TextMessageItem2 -> {
            val chatId = awaitIsLoading()
            // Read after awaitIsLoading returns, so it reflects the enabled state at send time,
            // not when the action was queued.
            val isEnabled = chatState.isEnabled.value
            sendPendingTextInteractor.sendPendingText(
                pendingAction,
                ChatMessageSender.TEXT,
                chatId,
                isEnabled,
                isRecordingAllowed,
            )
        }
        is GiftMessage -> {
            val chatId = awaitIsLoading()
            sendPendingGiftInteractor.sendPendingGift(
                pendingAction,
                ChatMessageSender.GIFT,
                chatId,
                isRecordingAllowed,
            )
        }
        is EmotionItem2 -> {
            val chatId = awaitIsLoading()
            // Emotions go through sendPendingText with the EMOTION sender and, unlike the other
            // kinds, without isRecordingAllowed.
            sendPendingEmotionInteractor.sendPendingText(
                pendingAction,
                ChatMessageSender.EMOTION,
                chatId,
            )
        }
    }
}
