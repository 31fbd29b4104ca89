/*
 * Reports a call's state by sending one chat message: the text is the given encryption key, and
 * the metadata flags the call and its id.
 */
package app.audiocall

import app.di.ChatClient
import kotlinx.coroutines.withTimeout

class CallStatusReporter(
    private val chatsRepository: ChatClient,
) {
    companion object {
        private const val MESSAGE_SEND_TIMEOUT_MS = 8_000L
    }

    suspend fun reportCallState(
        chatId: String,
        callId: String,
        encryptionKey: String,
        hasStartedAudioCall: Boolean,
    ) {
        // withTimeout throws TimeoutCancellationException, which is an Exception, so the 8-second
        // limit also ends in the catch below.
        try {
            withTimeout(MESSAGE_SEND_TIMEOUT_MS) {
                val metadata = buildMap {
                    put("in_audio_call", "true")
                    put("call_id", callId)
                    // When the call has not started, the key is left out rather than set to
                    // "false".
                    if (hasStartedAudioCall) put("audio_call_started", "true")
                }

                chatsRepository.sendMessageWithMetadata(
                    chatId = chatId,
                    text = encryptionKey,
                    params = metadata,
                )
            }
        } catch (e: Exception) {
            // Failures and timeouts are ignored
        }
    }
}
