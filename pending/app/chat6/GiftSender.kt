package app.chat6

import chat.item.GiftMessage
import app.chat.state3.PendingMessageStore
import app.chat5.ChatMessageSender
import app.chat5.Gift
import app.model.screen.GiftScreenSource
import app.model.screen.ParcelableOrigin
import app.profile.share.CurrentProfile
import app.startup.AppCoroutineScope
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

    /**
     * The chat id is looked up from the receiver, and the gift is always sent as a first attempt,
     * not a resend.
     */
    suspend fun sendPending(gift: Gift, receiverUserId: Long, origin: GiftScreenSource) {
        val chatId = getChatIdByUserIdInteractor.getChatId(receiverUserId)
        launch(gift, receiverUserId, chatId, origin, false)
    }

    /**
     * Runs in the app scope and returns before the gift is stored or sent. The receiver may be
     * null, and isResend is passed through unchanged.
     */
    fun launch(gift: Gift, receiverUserId: Long?, chatId: String, screenSource: ParcelableOrigin, isResend: Boolean) {
        appCoroutineScope.launch {
            // This random value is both the local id and the pending-store key.
            val tempId = Random.nextLong()
            val senderId = getCurrentProfileInteractor.profile().userId
            val timestamp = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp())
            val giftMessage = GiftMessage(
                localId = tempId,
                isSent = false,
                senderId = senderId,
                isRead = false,
                serverId = null,
                gift = gift,
                receiverId = receiverUserId,
                isOpened = false,
                clientOrigin = screenSource,
                time = timestamp
            )

            // The gift is added to the pending store before sending, so the send works on an item
            // already stored under this chat and id.
            pendingMessagesRepository.addPending(tempId, chatId, giftMessage)
            sendPendingGiftInteractor(giftMessage, ChatMessageSender.GIFT, chatId, isResend)
        }
    }
}
