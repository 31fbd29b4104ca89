/*
 * Sends a pending emotion-tagged text message and updates its local pending record to match the
 * server's reply. The record is first re-stamped with a synchronized timestamp, and then the
 * message is sent with metadata. When the reply is a TextMessage, the record takes the server's
 * creation time, message and id. The server time is also fed to time sync, and stats are logged.
 * For a message that has a recipient, it is cached when AbChatCache is on, and the relationship is
 * updated. If the reply is of any other type, or the send throws, the pending item goes to the
 * error saver instead.
 */
package app.chat6

import android.util.Log
import app.chat.compose2.ComposeUtils
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.chat4.ChatMessagesCoordinator
import app.chat5.ChatMessageSender
import app.chat5.TextMessage
import app.di.ChatRepository
import app.errors.ErrorMessage
import app.events.EventBus
import app.feature.subscription.FeatureFlag
import app.relationship.UpdateRelationshipInteractor
import app.certs.InteractionStatsLogger as SendMessageSentStatsInteractor
import app.chat6.PendingActionSaver as OnSendEmotionErrorInteractor
import app.chat6.RemoteTimeSyncInteractor as OnRemoteCurrentTimeFetchedInteractor
import app.chat6.SynchronizedTimestamp as GetSynchronizedTimestampInteractor
import chat.item.EmotionItem2
import java.io.IOException as ApiException
import network.NetworkException
import java.util.Date
import java.util.concurrent.CancellationException

internal class SendPendingTextInteractor(
    private val chatsRepository: ChatRepository,
    private val chatStatsRepository: ChatStateHolder,
    private val chatHealthService: ChatMessagesCoordinator,
    private val pendingMessagesRepository: PendingMessageStore,
    private val onSendEmotionErrorInteractor: OnSendEmotionErrorInteractor,
    private val sendMessageSentStatsInteractor: SendMessageSentStatsInteractor,
    private val getSynchronizedTimestampInteractor: GetSynchronizedTimestampInteractor,
    private val onRemoteCurrentTimeFetchedInteractor: OnRemoteCurrentTimeFetchedInteractor,
    private val cacheMyMessageInteractor: CacheMyMessageInteractor,
    private val updateRelationshipInteractor: UpdateRelationshipInteractor,
) {
    suspend fun sendPendingText(
        pending: EmotionItem2,
        chatType: ChatMessageSender,
        chatId: String,
    ) {
        // Both flags are always off here
        val trackAnalyticsEvent = false
        val attachChatTypeProperty = false


        // The pending record is re-dated before the network call, so while the send runs it
        // carries the synchronized time rather than its original creation time.
        val tsUpdated = getSynchronizedTimestampInteractor.getSynchronizedTimestamp()
        pendingMessagesRepository.updatePending(
            pending.localId, pending.copy(created = Date(tsUpdated))
        )

        try {
            val messageParameters = buildMap {
                // Every send carries the purchase marker as the literal string "true", along with
                // the raw emotion value.
                put("is_purchased_for_gems", "true")
                put(KEY_EMOTION, pending.emotionRaw)
            }
            val result = chatsRepository.sendMessageWithMetadata(
                chatId,
                pending.messageText,
                messageParameters,
            )
            // When the reply is not a TextMessage, it is reported and the item is saved as failed.
            // Returning here leaves the record with the pre-send timestamp and no message id.
            if (result !is TextMessage) {
                ComposeUtils.reportErrorMessage { "Unexpected send result: $result" }
                onSendEmotionErrorInteractor.save(pending)
                return
            }
            // The server's creation time replaces the locally synchronized one, and the delivered
            // message and its id are attached to the record.
            pendingMessagesRepository.updatePending(
                pending.localId,
                pending.copy(
                    created = Date(result.timeCreated),
                    message = result,
                    messageId = result.id,
                )
            )

            onRemoteCurrentTimeFetchedInteractor(result.timeCreated)
            sendMessageSentStatsInteractor.logMessageEvent(
                pending.toUserId,
                pending.analyticsSource,
                chatType,
                if (attachChatTypeProperty) chatId else null,
                pending.emotionRaw,
            )
            chatStatsRepository.incrementMessagesSent()
            // Caching and the relationship update both need a recipient; when toUserId is null,
            // both are skipped.
            pending.toUserId?.let { toUserId ->
                if (cacheMyMessageInteractor.isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbChatCache)) {
                    cacheMyMessageInteractor.cachedMessagesRepository.insertMessage(toUserId, result)
                }
                updateRelationshipInteractor.updateRelationship(toUserId)
            }
            // With trackAnalyticsEvent false, this block never runs, so pendingMessages is never
            // written from here.
            if (trackAnalyticsEvent) {
                chatHealthService.pendingMessages[chatId] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // Network and IO failures are only logged as warnings. Other non-cancellation
            // exceptions are posted to the EventBus as an ErrorMessage. Cancellation matches no
            // branch.
            when (e) {
                is NetworkException,
                is ApiException -> Log.w(TAG, e)

                !is CancellationException -> EventBus.onEvent(ErrorMessage(e))
            }
            // Saving runs for every caught exception, including cancellation, so even a cancelled
            // send is kept for retry handling. The CancellationException is then rethrown so that
            // coroutine cancellation still propagates.
            onSendEmotionErrorInteractor.save(pending)
            if (e is CancellationException) throw e
        }
    }

    companion object {
        private const val TAG = "SendPendingTextInteractor"
        private const val KEY_EMOTION = "emotion"
    }
}
