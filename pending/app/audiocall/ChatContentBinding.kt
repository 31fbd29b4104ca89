/*
 * Collects values from several call flows into the shared view model, with kind choosing the
 * handler. Kind 0 plays a batch. Kind 1 reacts to playback. Kind 2 turns voice chunks into
 * AudioChunks and tracks response time. Kind 3 ends batches on timeouts. Kind 4 sends the user's
 * batch. Any other kind reacts to recorder events.
 */
package app.audiocall

import kotlinx.coroutines.Dispatchers as T_2
import app.analytics.AnalyticsEvent
import app.audio.AudioTrackWriterLoop
import app.audio.PlaybackCompleted
import app.audio.PlaybackEvent
import app.audio.PlaybackStarted
import app.audio.PlaybackStopped
import app.audio.RecorderEvent
import app.audio.RecorderFailed
import app.audio.RecorderPaused
import app.audio.RecorderStarted
import app.audio.RecorderStopped
import app.chat5.AudioCallVoiceChunk
import chat.item.IdleState
import chat.item.InitialState
import chat.item.ListeningState
import chat.item.PlayingState
import chat.item.SendingState
import chat.item.WaitingForUserMessageState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatContentBinding(
    val viewModel: AudioCallViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    suspend fun playBatches(batches: List<AudioChunk>) {
        val firstBatch = batches.firstOrNull()
        // A batch that begins with chunk 0 starts a reply, so the status shows PlayingState with
        // that chunk's subtitles. Later batches leave the status unchanged.
        if (firstBatch != null && firstBatch.chunkNumber == 0) {
            viewModel.callStatusEvents.emit(PlayingState(subtitles = firstBatch.subtitles))
        }
        // Sample rate, channels, bit depth and the final flag all come from the last chunk. An
        // empty list returns here without writing any audio.
        val lastBatch = batches.lastOrNull() ?: return
        val audioPlayerRepository = viewModel.audioPlayerRepository
        withContext(
            T_2.c,
            AudioTrackWriterLoop(
                audioPlayerRepository,
                lastBatch.sampleRate,
                lastBatch.channels,
                lastBatch.bitsPerSample,
                firstBatch != null && firstBatch.chunkNumber == 0,
                batches.map { it.byteArray },
                lastBatch.isFinal,
                firstBatch != null && firstBatch.isBatchReceived,
                null,
            )
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> playBatches(value as List<AudioChunk>)
            // Only completed playback changes the status. Start and stop events are ignored.
            1 -> when (value as PlaybackEvent) {
                PlaybackStarted -> Unit
                PlaybackCompleted -> viewModel.callStatusEvents.value = WaitingForUserMessageState.WAITING_FOR_USER_MESSAGE
                PlaybackStopped -> Unit
            }
            2 -> {
                val voiceChunk = value as AudioCallVoiceChunk
                viewModel.connectionChecker.isConnectionValid()
                // Chunk 0 is the first chunk of a reply, so response time is measured from
                // mutedAt, which kind 4 stamps when the user's batch is sent. E.g. sent at 10000
                // ms and chunk 0 arriving at 11500 ms is tracked as 1500.
                if (voiceChunk.chunkNumber == 0) {
                    val responseTime = System.currentTimeMillis() - viewModel.mutedAt
                    viewModel.audioCallAnalyticsInteractor.analytics.track(
                        AnalyticsEvent(
                            name = "audio_call_response_info",
                            values = mapOf(
                                "response_time" to responseTime,
                                "user_id" to viewModel.botId,
                                "batch_id" to voiceChunk.batchId,
                                "call_id" to viewModel.callId
                            )
                        )
                    )
                    viewModel.batchId = voiceChunk.batchId
                    // From the second reply batch on, a delayed call start is launched while the
                    // status state is false, and outgoing calls refresh gems. Both run in the view
                    // model scope, so emit does not wait for them.
                    viewModel.batchCounter++
                    if (!(viewModel.callStatusState.value as Boolean) && viewModel.batchCounter >= 2) {
                        viewModel.scope().launch {
                            viewModel.startCallWithDelay()
                        }
                    }

                    if (viewModel.isOutgoing && viewModel.batchCounter >= 2 && !viewModel.isGemsRequestFailed) {
                        // Set before launching, so later chunks skip this refresh while it stays
                        // true.
                        viewModel.isGemsRequestFailed = true
                        viewModel.scope().launch {
                            viewModel.refreshGems()
                        }
                    }
                }
                val assembler = viewModel.chunkAssembler
                // Records whether the assembler's items already held this batch id when the chunk
                // arrived. Kind 0 passes the first chunk's flag on to the writer loop.
                val isBatchReceived = voiceChunk.batchId in assembler.items
                val chunk = AudioChunk(
                    subtitles = voiceChunk.subtitles,
                    byteArray = voiceChunk.byteArray,
                    isFinal = voiceChunk.isFinal,
                    sampleRate = voiceChunk.sampleRate,
                    channels = voiceChunk.channels,
                    bitsPerSample = voiceChunk.bitsPerSample,
                    chunkNumber = voiceChunk.chunkNumber,
                    batchId = voiceChunk.batchId,
                    callId = voiceChunk.callId,
                    isBatchReceived = isBatchReceived,
                )
                assembler.channel.emit(chunk)
            }
            3 -> {
                // The limits are 8 seconds or more for InitialState and SendingState, and above 5
                // for PlayingState, so from 6. Idle, listening and any other state never end a
                // batch here. E.g. 5 in PlayingState does nothing, while 6 calls sendBatchEnd.
                val elapsedSeconds = (value as Number).toInt()
                // Ends the batch once the elapsed seconds pass the limit for the current state
                when (viewModel.callEventsFlow.value) {
                    is IdleState -> Unit
                    is InitialState -> if (elapsedSeconds >= 8) viewModel.sendBatchEnd()
                    is ListeningState -> Unit
                    is PlayingState -> if (elapsedSeconds > 5) viewModel.sendBatchEnd()
                    is SendingState -> if (elapsedSeconds >= 8) viewModel.sendBatchEnd()
                    else -> Unit
                }
            }
            4 -> {
                val batchId = value as String
                viewModel.connectionChecker.isConnectionValid()
                // Stamps the send time that kind 2 subtracts for response time. It then shows
                // SendingState and keeps the id in pendingBatchId before handing the batch to the
                // send interactor.
                viewModel.mutedAt = System.currentTimeMillis()
                viewModel.callStatusEvents.value = SendingState.SENDING
                viewModel.pendingBatchId = batchId
                viewModel.sendAudioCallMessageInteractor(viewModel.chatId, viewModel.callId, batchId, false)
            }
            else -> when (value as RecorderEvent) {
                // Kinds outside 0 to 4 take recorder events: stop waits for the user's message,
                // start shows listening, and pause or failure change nothing.
                RecorderStopped -> viewModel.callStatusEvents.value = WaitingForUserMessageState.WAITING_FOR_USER_MESSAGE
                RecorderStarted -> viewModel.callStatusEvents.value = ListeningState.LISTENING
                RecorderPaused -> Unit
                RecorderFailed -> Unit
            }
        }
    }
}
