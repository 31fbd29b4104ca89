/*
 * Sends a locally queued gift and keeps the pending store in step with the outcome. The entry is
 * first restamped with the synchronized time and then sent. On a SentGift result it is overwritten
 * with the server's id and time, and that time goes to the clock-sync interactor; analytics, the
 * tooltip and the sent counter follow. Any other result, or any thrown exception, hands the gift
 * to the error saver instead.
 */
package app.chat6

import android.util.Log
import chat.item.GiftMessage
import app.di.ChatClient as ChatRepository
import app.chat.compose2.ComposeUtils
import app.errors.ErrorMessage
import app.events.EventBus
import logging.ErrorLogger
import app.chat5.ChatMessageSender
import app.chat5.GiftMessage as SentGift
import java.io.IOException as NetworkConnectionException
import network.NetworkException
import app.certs.InteractionStatsLogger
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.flow.TooltipTracker
import domain.ChatStatus as TooltipType
import java.util.Date
import java.util.concurrent.CancellationException

class SendPendingGiftInteractor(
    private val chatsRepository: ChatRepository,
    private val chatStatsRepository: ChatStateHolder,
    private val pendingMessagesRepository: PendingMessageStore,
    private val sendMessageSentStatsInteractor: InteractionStatsLogger,
    private val getSynchronizedTimestampInteractor: SynchronizedTimestamp,
    private val onRemoteCurrentTimeFetchedInteractor: RemoteTimeSyncInteractor,
    private val onSendGiftErrorInteractor: PendingGiftSaver,
    private val turnOffTooltipInteractor: TooltipTracker,
) {

    suspend fun sendPendingGift(
        pendingGift: GiftMessage,
        location: ChatMessageSender,
        conversationId: String,
        shouldAppendUserName: Boolean,
    ) {
        // Restamped before the request so the entry carries corrected time while the send is in
        // flight; its existing error flag is kept.
        pendingMessagesRepository.updatePending(
            pendingGift.localId,
            pendingGift.copy(
                created = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp()),
            )
        )

        try {
            val res = chatsRepository.sendMessage(conversationId, pendingGift.gift)

            when (res) {
                is SentGift -> {
                    // Copies from the original argument, so the synchronized timestamp is replaced
                    // by the server's id and creation time; a resent gift loses its failed mark.
                    pendingMessagesRepository.updatePending(
                        pendingGift.localId,
                        pendingGift.copy(
                            error = false,
                            messageId = res.id,
                            created = Date(res.timeCreated),
                        )
                    )

                    // Saves the server's creation time along with its offset from the device
                    // clock.
                    onRemoteCurrentTimeFetchedInteractor(res.timeCreated)
                }
                else -> {
                    ComposeUtils.reportErrorMessage { "Unexpected send gift result: $res" }

                    onSendGiftErrorInteractor.save(pendingGift)
                    // Returns before analytics, the tooltip and the sent counter, so only
                    // successful sends reach them.
                    return
                }
            }

            sendMessageSentStatsInteractor.logMessageEvent(
                friendId = pendingGift.toUserId,
                screenSource = pendingGift.analyticsSource,
                type = location,
                groupChatId = if (shouldAppendUserName) conversationId else null,
                value = pendingGift.gift.name.lowercase(),
            )

            turnOffTooltipInteractor.turnOffTooltip(TooltipType.ChatGift)

            syncChatStats()
        } catch (e: Exception) {
            // Network failures are only logged and other errors go to the event bus. Cancellation
            // is reported nowhere, but the gift is still saved as failed before it is rethrown.
            if (e is NetworkException || e is NetworkConnectionException) {
                Log.w("SendPendingGiftInteractor", e)
            } else if (e !is CancellationException) {
                EventBus.onEvent(ErrorMessage(e))
            }

            onSendGiftErrorInteractor.save(pendingGift)
            // Rethrown after saving so coroutine cancellation still propagates; on the JVM,
            // coroutines use java.util.concurrent.CancellationException for cancellation.
            if (e is CancellationException) throw e
        }
    }

    // Failures are reported but never propagated, except cancellation.
    private suspend fun syncChatStats() {
        try {
            // Runs after the gift is already stored as sent, so a failure here leaves the message
            // marked delivered.
            chatStatsRepository.incrementMessagesSent()
        } catch (ce: Throwable) {
            if (ce is CancellationException) {
                throw ce
            }
            // Network exceptions are dropped without a report.
            if (ce !is NetworkException) {
                ErrorLogger.reportError(ce, eventBus = EventBus)
            }
        }
    }
}
