package app.chat6

import app.chat.item.AudioItem
import app.chat.state3.PendingMessageStore
import app.profile.share.CurrentProfile
import java.io.File
import java.util.Date
import kotlin.random.Random

class PendingAudioSender(
    private val pendingMessagesRepository: PendingMessageStore,
    private val calculateAmplitudeForAudioInteractor: CalculateAmplitudeForAudio,
    private val sendPendingAudioInteractor: SendPendingAudio,
    private val getCurrentProfileInteractor: CurrentProfile,
    private val getSynchronizedTimestampInteractor: SynchronizedTimestamp
) {

    suspend fun sendAudio(
        audioData: File,
        receiverUserId: Long?,
        chatId: String,
        convertToText: Boolean
    ) {
        // The message time comes from the server-synchronized clock rather than the local clock
        // alone.
        val timestamp = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp())
        // This random value is both the local id and the pending-store key, linking the stored
        // item to the send.
        val tempId = Random.nextLong()
        val amplitudes = calculateAmplitudeForAudioInteractor.calculate(audioData.path)
        val audioItem = AudioItem(
            time = timestamp,
            localId = tempId,
            isSent = false,
            file = audioData,
            amplitudes = amplitudes,
            serverId = null,
            senderId = getCurrentProfileInteractor.profile().userId,
            receiverId = receiverUserId,
            isListened = false,
            isCall = false,
        )

        // The item is stored as pending before the send starts, so it is already in the store
        // while sending runs.
        pendingMessagesRepository.addPending(tempId, chatId, audioItem)

        sendPendingAudioInteractor(
            pendingAction = audioItem,
            chatId = chatId,
            convertToText = convertToText
        )
    }
}
