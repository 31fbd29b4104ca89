package app.chat6

import app.certs.InteractionStatsLogger
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.di.ChatClient as ChatRepository
import app.relationship.UpdateRelationshipInteractor
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * Everything sendPendingAudioCoroutine needs. That function never reads appCoroutineScope; the
 * other fields cover upload, pending state, stats, time sync and the relationship update.
 */
class SendPendingAudioDependencies(
    val appCoroutineScope: AppCoroutineScope,
    val chatsRepository: ChatRepository,
    val chatStatsRepository: ChatStateHolder,
    val pendingMessagesRepository: PendingMessageStore,
    val onSendAudioErrorInteractor: MarkChatItemPendingInteractor,
    val sendMessageSentStatsInteractor: InteractionStatsLogger,
    val onRemoteCurrentTimeFetchedInteractor: RemoteTimeSyncInteractor,
    val updateRelationshipInteractor: UpdateRelationshipInteractor,
) {
    /**
     * Sends [pendingAction], kept pending under its local id, to [chatId] in the app scope, as the image and gift
     * sends are, so leaving the chat doesn't stop it; the caller's flag sets whether the sent-message stats name the chat.
     */
    operator fun invoke(pendingAction: chat.item.AudioItem2, chatId: String, convertToText: Boolean) {
        appCoroutineScope.launch { sendPendingAudioCoroutine(this@SendPendingAudioDependencies, pendingAction, chatId, convertToText) }
    }
}
