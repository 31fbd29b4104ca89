/*
 * Turns a recorded audio file into a pending audio chat item and passes it on to be sent.
 * sendAudio gathers a synchronized timestamp, a random local id and amplitudes computed from the
 * file path, then builds the item. It adds the item to the pending store under the chat id and
 * finally invokes the send dependency, passing the convertToText flag along.
 */
package app.chat6

import chat.item.AudioItem2 as AudioItem
import app.chat.state3.PendingMessageStore
import app.profile.share.ProfileEditor as CurrentProfile
import java.io.File
import java.util.Date
import kotlin.random.Random

class PendingAudioSender(
    private val pendingMessagesRepository: PendingMessageStore,
    private val calculateAmplitudeForAudioInteractor: CalculateAmplitudeForAudio,
    private val sendPendingAudioInteractor: SendPendingAudioDependencies,
    private val getCurrentProfileInteractor: CurrentProfile,
    private val getSynchronizedTimestampInteractor: SynchronizedTimestamp
) {

    suspend fun sendAudio(
        audioData: File,
        receiverUserId: Long?,
        chatId: String,
        convertToText: Boolean
    ) {
        val timestamp = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp())
        val tempId = Random.nextLong()
        // Amplitudes are computed before the item is built, so a failure here leaves nothing in
        // the pending store.
        val amplitudes = calculateAmplitudeForAudioInteractor.calculate(audioData.path)
        val audioItem = AudioItem(
            created = timestamp,
            localId = tempId,
            error = false,
            audioFile = audioData,
            audioAmplitudes = amplitudes,
            message = null,
            fromUserId = getCurrentProfileInteractor.fetchCurrentProfile().userId,
            toUserId = receiverUserId,
            isInSelectionMode = false,
            isSelected = false,
        )

        // The tempId used as the item's localId also keys this pending entry.
        pendingMessagesRepository.addPending(tempId, chatId, audioItem)

        sendPendingAudioInteractor(
            pendingAction = audioItem,
            chatId = chatId,
            convertToText = convertToText
        )
    }
}
