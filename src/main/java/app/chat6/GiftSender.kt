/*
 * Builds a gift chat message for a receiver, records it as pending under its chat id, then hands
 * it to the pending-gift sender inside a coroutine on the app scope. sendPending first resolves
 * the chat id from the receiver id and then delegates to launch, always with isResend false. Each
 * message gets a random local id, the current profile's user id and a synchronized timestamp.
 * Inside the coroutine, the pending entry is stored before the send call.
 */
package app.chat6

import chat.item.GiftMessage
import app.chat.state3.PendingMessageStore
import app.chat5.ChatMessageSender
import app.chat5.Gift
import app.model.screen.ParcelableOrigin as GiftScreenSource
import app.model.screen.ParcelableOrigin
import app.profile.share.ProfileEditor as CurrentProfile
import app.chat6.MoodsRepositoryHolder as ChatRepositoriesByUserId
import app.startup.AppCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.random.Random

class GiftSender(
    private val appCoroutineScope: AppCoroutineScope,
    private val pendingMessagesRepository: PendingMessageStore,
    private val sendPendingGiftInteractor: SendPendingGiftInteractor,
    private val getCurrentProfileInteractor: CurrentProfile,
    private val getSynchronizedTimestampInteractor: SynchronizedTimestamp,
    private val getChatIdByUserIdInteractor: ChatRepositoriesByUserId,
) {

    suspend fun sendPending(gift: Gift, receiverUserId: Long, origin: GiftScreenSource) {
        // The chat id is looked up in the caller's coroutine before anything is launched, so a
        // failing lookup throws here and no gift is stored.
        val chatId = getChatIdByUserIdInteractor.moodsRepository.fetchChatId(receiverUserId)
        // The returned Job is dropped, so callers of sendPending cannot wait on or cancel the
        // send.
        launch(gift, receiverUserId, chatId, origin, false)
    }

    /**
     * Runs in the app scope and returns before the gift is stored or sent; the job it gives ends
     * once the send has. The receiver may be null, and isResend is passed through unchanged.
     */
    fun launch(gift: Gift, receiverUserId: Long?, chatId: String, screenSource: ParcelableOrigin, isResend: Boolean): Job {
        return appCoroutineScope.launch {
            // This random Long is both the key of the pending entry and the message's localId,
            // which ties the two together.
            val tempId = Random.nextLong()
            val senderId = getCurrentProfileInteractor.fetchCurrentProfile().userId
            val timestamp = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp())
            val giftMessage = GiftMessage(
                localId = tempId,
                error = false,
                fromUserId = senderId,
                isInSelectionMode = false,
                messageId = null,
                gift = gift,
                toUserId = receiverUserId,
                isSelected = false,
                analyticsSource = screenSource,
                created = timestamp
            )

            // Storing comes first, so the pending entry already exists while sendPendingGift runs.
            pendingMessagesRepository.addPending(tempId, chatId, giftMessage)
            sendPendingGiftInteractor.sendPendingGift(giftMessage, ChatMessageSender.GIFT, chatId, isResend)
        }
    }
}
