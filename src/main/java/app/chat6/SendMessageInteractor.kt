/*
 * Sends an emotion message. It builds an EmotionItem2 stamped with the current user, the
 * synchronized time and a random local id, then stores it as pending under pendingKey. Finally it
 * hands the item to SendPendingTextInteractor with the EMOTION sender type.
 */
package app.chat6

import app.chat.state3.PendingMessageStore
import app.profile.share.ProfileEditor
import app.model.screen.ParcelableOrigin as ScreenOrigin
import app.chat6.SynchronizedTimestamp as GetSynchronizedTimestampInteractor
import app.chat5.ChatMessageSender
import chat.item.EmotionItem2
import kotlin.random.Random
import java.util.Date

internal class SendMessageInteractor(
    val pendingMessagesRepository: PendingMessageStore,
    val getSynchronizedTimestampInteractor: GetSynchronizedTimestampInteractor,
    val getCurrentProfileInteractor: ProfileEditor,
    val sendPendingEmotionInteractor: SendPendingTextInteractor,
) {

    suspend fun sendMessage(emotionCode: String, emotionLabel: String, emotionExtra: String, chatId: Long, pendingKey: String, origin: ScreenOrigin) {
        // This random 64-bit id is not checked against ids already in the pending store.
        val messageId = Random.nextLong()
        val userId = getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false).userId
        val timestamp = getSynchronizedTimestampInteractor.getSynchronizedTimestamp()
        val createdDate = Date(timestamp)
        val item = EmotionItem2(null, messageId, false, userId, false, null, chatId, false, origin, createdDate, emotionCode, emotionLabel, emotionExtra)
        // Caching comes before sending, so the message is pending before any send is attempted; if
        // addPending throws, nothing is sent.
        pendingMessagesRepository.addPending(messageId, pendingKey, item)
        sendPendingEmotionInteractor.sendPendingText(item, ChatMessageSender.EMOTION, pendingKey)
    }
}
