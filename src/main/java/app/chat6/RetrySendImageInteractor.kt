/*
 * Retries sending an image held in the pending-message store under its localId. The pending item
 * is first restamped with the synchronized timestamp, and then the image bytes are uploaded as a
 * media message. A returned ImageMessage updates the pending item, while any other result or a
 * thrown error hands the item to the error saver. A message-sent stats event is logged on every
 * path except cancellation, and the sent counter only rises after an upload call that didn't
 * throw.
 */
package app.chat6

import android.util.Log
import app.certs.InteractionStatsLogger
import chat.item.ImageItem2
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.chat5.ChatMessageSender
import app.chat5.ImageMessage
import app.chat5.Message
import app.di.ChatClient as ChatRepository
import app.chat6.PendingUpdateSaver as OnSendImageErrorInteractor
import app.chat6.SynchronizedTimestamp as GetSynchronizedTimestampInteractor
import app.errors.ErrorMessage
import app.events.EventBus
import app.model.screen.ChatScreen
import network.NetworkException
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RetrySendImageInteractor @Inject constructor(
    private val chatsRepository: ChatRepository,
    private val chatStatsRepository: ChatStateHolder,
    private val pendingMessagesRepository: PendingMessageStore,
    private val onSendImageErrorInteractor: OnSendImageErrorInteractor,
    private val sendMessageSentStatsInteractor: InteractionStatsLogger,
    private val getSynchronizedTimestampInteractor: GetSynchronizedTimestampInteractor,
) {
    suspend fun retrySendImage(
        chatItem: ImageItem2,
        chatId: String,
    ): app.chat5.Message? {
        // The created time is reset to the synchronized timestamp, converted to a Date, before the
        // upload starts.
        pendingMessagesRepository.updatePending(
            chatItem.localId,
            chatItem.copy(
                created = getSynchronizedTimestampInteractor.getSynchronizedTimestamp().let(::Date),
            ),
        )
        return try {
            val message = chatsRepository.sendMediaMessage(
                chatId = chatId,
                data = chatItem.imageBytes,
                extension = ".jpg",
            )
            if (message is ImageMessage) {
                // On success the pending item takes the server id and creation time, keyed by the
                // unchanged localId, and loses its failed mark.
                pendingMessagesRepository.updatePending(
                    chatItem.localId,
                    chatItem.copy(
                        error = false,
                        messageId = message.id,
                        created = message.timeCreated.let(::Date),
                    ),
                )
            } else {
                // A non-image reply is handed to the error saver, yet the stats event, the counter
                // increment and the return of that message still follow.
                onSendImageErrorInteractor.save(chatItem)
            }
            sendMessageSentStatsInteractor.logMessageEvent(
                friendId = chatItem.toUserId,
                screenSource = ChatScreen,
                type = ChatMessageSender.IMAGE,
                groupChatId = null,
                value = null,
            )
            // Reached after both image and non-image replies, so the counter rises whenever the
            // send call returns.
            chatStatsRepository.incrementMessagesSent()
            message
        } catch (e: Exception) {
            // Network errors are only logged and other errors go to the EventBus; both paths
            // then mark the item failed and return null. Cancellation marks it failed and is rethrown.
            when (e) {
                is NetworkException -> {
                    Log.w("RetrySendImageInteractor", e)
                }

                is CancellationException -> {
                    // Catching java.util.concurrent.CancellationException also catches coroutine
                    // cancellation; the item is saved before rethrowing, and the stats event and
                    // the second save below are skipped.
                    onSendImageErrorInteractor.save(chatItem)
                    throw e
                }

                else -> {
                    EventBus.onEvent(ErrorMessage(e))
                }
            }
            // Failures log the same stats event, with the same arguments as on success.
            sendMessageSentStatsInteractor.logMessageEvent(
                friendId = chatItem.toUserId,
                screenSource = ChatScreen,
                type = ChatMessageSender.IMAGE,
                groupChatId = null,
                value = null,
            )
            onSendImageErrorInteractor.save(chatItem)
            null
        }
    }
}
