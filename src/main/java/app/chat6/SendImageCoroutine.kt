/*
 * Sends one compressed image to a chat. It builds a pending image item, caches it in the pending
 * store and uploads the bytes. If the upload succeeds, it replaces the pending entry with the
 * server's id and send time, then logs stats. run() wraps the whole send so that, once the item is
 * cached, any failure except cancellation saves that item through the error saver instead of
 * propagating. Failures before caching are rethrown. The private message field carries the cached
 * item from sendImage to run's error handler.
 */
package app.chat6

import android.net.Uri
import chat.item.ImageItem2
import app.chat5.ImageMessage
import app.chat5.ChatMessageSender
import network.NetworkException
import app.logging.ErrorLogger
import app.events.EventBus
import app.model.screen.ChatScreen
import app.di4.CompressedImage
import java.util.Date
import kotlin.random.Random
import kotlin.coroutines.cancellation.CancellationException

class SendImageCoroutine constructor(
        val imageData: CompressedImage,
        val dependencies: SendImageDependencies,
        val imageUri: Uri,
        val chatId: Long?,
        val uploadKey: String
) {

    /**
     * Stays null until addPending has returned, so run rethrows rather than saves when it is still
     * null.
     */
    private var message: ImageItem2? = null

    suspend fun run() {
        try {
            sendImage()
        } catch (e: CancellationException) {
            // pass along the CancellationException
            throw e
        } catch (e: Throwable) {
            // Failures before the pending image was cached are not handled here
            val failedMessage = message ?: throw e
            // Only non-network failures are logged, but every caught failure after caching is
            // saved.
            if (e !is NetworkException) {
                ErrorLogger.w(e, EventBus)
            }
            dependencies.onSendImageErrorInteractor.save(failedMessage)
        }
    }

    private suspend fun sendImage() {
        // This local random id is the pending-store key for the item, even after the server
        // assigns its own id.
        val messageId = Random.nextLong()
        val bytes = imageData.bytes
        val width = imageData.width
        val height = imageData.height
        val userId = dependencies.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false).userId
        val itemChatId = chatId
        val timestamp = dependencies.getSynchronizedTimestampInteractor.getSynchronizedTimestamp()
        val createdDate = Date(timestamp)
        val item = ImageItem2(messageId, false, null, imageUri, height, width, bytes, userId, itemChatId, false, false, createdDate)

        // First cache a "sending" image before even trying to upload it
        dependencies.pendingMessagesRepository.addPending(messageId, uploadKey, item)
        message = item
        val response = dependencies.chatsRepository.sendMediaMessage(uploadKey, bytes, ".jpg")
        // A null response or any reply that is not an ImageMessage counts as a failure. The
        // pending item is saved via the error saver, and no stats or relationship update follow.
        if (response != null && response is ImageMessage) {
            // Update the timestamp of when the message was actually sent
            val timeCreated = response.timeCreated
            val sentDate = Date(timeCreated)
            // The entry stays keyed by the local messageId, while its item now carries the server
            // id and the server creation time.
            dependencies.pendingMessagesRepository.updatePending(messageId, item.copy(messageId = response.id, created = sentDate))
            dependencies.onRemoteCurrentTimeFetchedInteractor(timeCreated)
        } else {
            dependencies.onSendImageErrorInteractor.save(item)
            return
        }

        // The image has been sent successfully. Log stats.
        dependencies.sendMessageSentStatsInteractor.logMessageEvent(itemChatId, ChatScreen, ChatMessageSender.IMAGE, null, null)
        // A null chatId is passed here as 0, whereas the stats call above receives it as null.
        dependencies.updateRelationshipInteractor.updateRelationship(itemChatId ?: 0)
        dependencies.chatStatsRepository.incrementMessagesSent()
    }
}
