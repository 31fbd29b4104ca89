/*
 * Sends one pending text message and keeps its pending-store entry in step with the outcome. The
 * entry is first reset to a non-error, id-less state stamped with the synchronized time, then the
 * text and metadata go to the chat repository. A TextMessage reply replaces the entry with the
 * server message, id and time, hands that time to the remote-time interactor, logs stats, counts
 * the send, may cache the message and update the relationship, and may record the chat for
 * tracking. Any other reply or caught exception marks the entry failed through
 * OnSendTextErrorInteractor.
 */
package app.chat6

import android.util.Log
import app.certs.InteractionStatsLogger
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
import app.errors.reportErrorMessage
import app.chat6.RemoteTimeSyncInteractor as OnRemoteCurrentTimeFetchedInteractor
import app.chat6.SynchronizedTimestamp as GetSynchronizedTimestampInteractor
import chat.item.TextMessageItem2
import java.util.Date
import java.util.concurrent.CancellationException
import java.io.IOException as NetworkConnectionException
import network.NetworkException

internal class SendPendingTextInteractor2(
    private val chatsRepository: ChatRepository,
    private val chatStatsRepository: ChatStateHolder,
    private val chatHealthService: ChatMessagesCoordinator,
    private val pendingMessagesRepository: PendingMessageStore,
    private val onSendTextErrorInteractor: OnSendTextErrorInteractor,
    private val sendMessageSentStatsInteractor: InteractionStatsLogger,
    private val getSynchronizedTimestampInteractor: GetSynchronizedTimestampInteractor,
    private val onRemoteCurrentTimeFetchedInteractor: OnRemoteCurrentTimeFetchedInteractor,
    private val cacheMyMessageInteractor: CacheMyMessageInteractor,
    private val updateRelationshipInteractor: UpdateRelationshipInteractor,
) {

    /**
     * shouldTrackPendingMessage only gates the coordinator timestamp, and shouldLogChatId only
     * decides whether chatId goes into the stats event.
     */
    suspend fun sendPendingText(
        pendingMessage: TextMessageItem2,
        sender: ChatMessageSender,
        chatId: String,
        shouldTrackPendingMessage: Boolean,
        shouldLogChatId: Boolean,
    ) {
        // Passed to Date, so it is taken as epoch milliseconds; the entry shows this time until
        // the server's creation time replaces it.
        val currentTimestamp = getSynchronizedTimestampInteractor.getSynchronizedTimestamp()

        // Clearing hasError and messageId undoes what markAsFailed set, so the entry no longer
        // looks failed while the request runs; keeping the localId key means every later update
        // replaces this same entry.
        pendingMessagesRepository.updatePending(
            key = pendingMessage.localId,
            item =
                pendingMessage.copy(
                    hasError = false,
                    messageId = null,
                    created = Date(currentTimestamp),
                ),
        )

        try {
            // Only non-null optional fields become entries, all as strings; for example, emotion
            // "x" with sender ACTION gives {emotion=x, is_action=true}.
            val metadata =
                buildMap<String, String> {
                    pendingMessage.photoPrompt?.let {
                        put("generate_photo_prompt", it)
                    }
                    pendingMessage.isForGems?.let {
                        put("is_purchased_for_gems", it.toString())
                    }
                    pendingMessage.emotion?.let {
                        put("emotion", it)
                    }
                    if (sender == ChatMessageSender.ACTION) {
                        put("is_action", "true")
                    }
                }

            // Any result other than a TextMessage is treated as a failed send.
            when (
                val message =
                    chatsRepository.sendMessageWithMetadata(
                        chatId = chatId,
                        text = pendingMessage.text,
                        params = metadata,
                    )
            ) {
                is TextMessage -> {
                    // The entry takes the server's message, id and creation time in place of the
                    // local timestamp set above.
                    val sentMessage =
                        pendingMessage.copy(
                            message = message,
                            hasError = false,
                            messageId = message.id,
                            created = Date(message.timeCreated),
                        )
                    pendingMessagesRepository.updatePending(key = pendingMessage.localId, item = sentMessage)

                    // Hands the server's creation time to the remote-time interactor.
                    onRemoteCurrentTimeFetchedInteractor(message.timeCreated)
                    // The value field prefers action and falls back to emotion; groupChatId is
                    // null unless shouldLogChatId is set.
                    sendMessageSentStatsInteractor.logMessageEvent(
                        friendId = pendingMessage.toUserId,
                        screenSource = pendingMessage.analyticsSource,
                        type = sender,
                        groupChatId = if (shouldLogChatId) chatId else null,
                        value = pendingMessage.action ?: pendingMessage.emotion,
                    )
                    chatStatsRepository.incrementMessagesSent()

                    // Caching and the relationship update run only when the message has a
                    // recipient user id; the cache write also needs the chat-cache flag and is
                    // keyed by that user id, whereas CachedMessagesCollector keys by chat id.
                    pendingMessage.toUserId?.let { userId ->
                        if (this@SendPendingTextInteractor2.cacheMyMessageInteractor.isFeatureEnabledInteractor.isFeatureEnabled(
                                FeatureFlag.AbChatCache,
                            )
                        ) {
                            cacheMyMessageInteractor.cachedMessagesRepository.insertMessage(userId, message)
                        }
                        updateRelationshipInteractor.updateRelationship(userId)
                    }

                    if (shouldTrackPendingMessage) {
                        // Stores the local send time per chatId; a later tracked send to the same
                        // chat overwrites the earlier time.
                        chatHealthService.pendingMessages[chatId] = System.currentTimeMillis()
                    }
                }
                else -> {
                    // The unexpected result is reported and the entry marked failed; nothing is
                    // thrown from this branch.
                    reportErrorMessage { "Failed to send text message: $message" }
                    onSendTextErrorInteractor.markAsFailed(pendingMessage)
                }
            }
        } catch (e: Exception) {
            // Network errors are only logged, cancellation is silent and anything else goes to
            // EventBus. Every branch then marks the message failed; cancellation is then rethrown.
            when (e) {
                is NetworkException, is NetworkConnectionException ->
                    Log.w("SendPendingTextInteractor", e)

                is CancellationException -> { }
                else -> EventBus.onEvent(ErrorMessage(e))
            }
            // Runs after every caught exception, cancellation included, so an interrupted send is
            // stored as failed instead of staying in its reset state.
            onSendTextErrorInteractor.markAsFailed(pendingMessage)
            // Cancellation is rethrown only after the entry is marked, so the caller's coroutine
            // still sees the cancellation.
            if (e is CancellationException) throw e
        }
    }
}
