/*
 * Uploads a pending audio item and keeps its pending store entry in step with the result. The
 * entry is first reset, and the recording is uploaded on the IO dispatcher. An AudioMessage result
 * is written back with the server's creation time, followed by time sync, stats, a relationship
 * update and a sent counter. Any other result, or any thrown exception, marks the item pending
 * through the error interactor.
 */
package app.chat6

import android.util.Log
import chat.item.AudioItem2 as AudioItem
import app.errors.reportErrorMessage
import app.chat5.AudioMessage
import app.chat5.ChatMessageSender as ChatMessageSender2
import app.errors.ErrorMessage
import app.events.EventBus
import app.model.screen.ChatScreen
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkException

suspend fun sendPendingAudioCoroutine(
    dependencies: SendPendingAudioDependencies,
    pendingAudio: AudioItem,
    privateStatusMockedText: String?,
    mockedRolePlay: Boolean,
) {
    // This clears any earlier server message and error flag before the upload starts.
    dependencies.pendingMessagesRepository.updatePending(
        pendingAudio.localId,
        pendingAudio.copy(message = null, error = false)
    )
    try {
        val result = withContext(Dispatchers.IO) {
            dependencies.chatsRepository.uploadRecording(
                privateStatusMockedText,
                pendingAudio.audioFile
            )
        }
        when {
            result is AudioMessage -> {
                val created = Date(result.timeCreated)
                dependencies.pendingMessagesRepository.updatePending(
                    pendingAudio.localId,
                    pendingAudio.copy(message = result, created = created, error = false)
                )
                dependencies.onRemoteCurrentTimeFetchedInteractor(result.timeCreated)
                dependencies.sendMessageSentStatsInteractor.logMessageEvent(
                    friendId = pendingAudio.toUserId,
                    screenSource = ChatScreen,
                    type = ChatMessageSender2.AUDIO,
                    groupChatId = if (mockedRolePlay) privateStatusMockedText else null,
                    value = null,
                )
                // A null recipient id is passed on as 0.
                dependencies.updateRelationshipInteractor.updateRelationship(pendingAudio.toUserId ?: 0)
                dependencies.chatStatsRepository.incrementMessagesSent()
            }

            else -> {
                reportErrorMessage { "result=$result" }
                dependencies.onSendAudioErrorInteractor.markChatItemPending(pendingAudio)
            }
        }
    } catch (e: Exception) {
        when {
            e is NetworkException -> {
                Log.w("SendPendingAudioInteractor", e)
            }

            // Catching Exception also catches coroutine cancellation. It is kept quiet here and
            // rethrown below, so cancellation still propagates.
            e is CancellationException -> Unit
            else -> {
                EventBus.onEvent(ErrorMessage(e))
            }
        }
        // This runs for every caught exception, cancellation included, before any rethrow.
        dependencies.onSendAudioErrorInteractor.markChatItemPending(pendingAudio)
        if (e is CancellationException) throw e
    }
}
