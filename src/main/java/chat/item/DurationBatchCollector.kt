/*
 * Puts one call's AudioChunks back in chunkNumber order, as ChatItemBatcher does, but cuts batches
 * by summed playback time instead of count. Chunks wait in pendingItems until the run from
 * nextIndex has no gaps. Each flushed chunk adds its computed milliseconds to batchDurationMs, and
 * the batch is sent as soon as that total reaches maxDurationMs. Reaching the final chunk sends
 * any partial batch that ends in it and resets the counters.
 */
package chat.item

import app.audiocall.AudioChunk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.SortedMap

internal class DurationBatchCollector(
    val processedIds: ArrayList<String>,
    val chatId: String,
    val pendingItems: SortedMap<Int, AudioChunk>,
    val lastIndex: Ref.IntRef,
    val nextIndex: Ref.IntRef,
    val batch: ArrayList<AudioChunk>,
    val batchDurationMs: Ref.LongRef,
    val maxDurationMs: Int,
    val scope: ProducerScope<List<AudioChunk>>
) : FlowCollector<AudioChunk> {

    public override suspend fun emit(chunk: AudioChunk) {
        if (chunk.isInterrupted) {
            // Only the first interrupt for a batchId clears the state, and this includes the
            // running duration.
            if (!processedIds.contains(chunk.batchId)) {
                processedIds.add(chunk.batchId)
                nextIndex.element = 0
                lastIndex.element = Int.MAX_VALUE
                pendingItems.clear()
                batch.clear()
                batchDurationMs.element = 0L
            }

            return
        }

        if (chunk.callId != chatId) return

        pendingItems[chunk.chunkNumber] = chunk
        if (chunk.isFinal) {
            lastIndex.element = chunk.chunkNumber
        }

        while (pendingItems.containsKey(nextIndex.element)) {
            val nextChunk = pendingItems.remove(nextIndex.element)!!
            batch.add(nextChunk)

            // The result is truncated for each chunk, so the sum can run short of the exact total.
            // Example: 32000 bytes, bitsPerSample 16, sampleRate 16000 gives 32000*8*1000/16/16000 =
            // 1000.
            val chunkDurationMs =
                (nextChunk.byteArray.size * 8 * 1000.0f / nextChunk.bitsPerSample / nextChunk.sampleRate).toInt()
            // A zero bitsPerSample or sampleRate makes the float division infinite, toInt turns
            // that into Int.MAX_VALUE, and so a send is forced.
            batchDurationMs.element += chunkDurationMs
            nextIndex.element++

            if (batchDurationMs.element >= maxDurationMs) {
                scope.send(batch.toList())
                batch.clear()
                batchDurationMs.element = 0L
            }
        }

        if (nextIndex.element >= lastIndex.element) {
            if (batch.isNotEmpty() && batch.last().isFinal) {
                scope.send(batch.toList())
                batch.clear()
                batchDurationMs.element = 0L
            }
            nextIndex.element = 0
            lastIndex.element = Int.MAX_VALUE
            pendingItems.clear()
        }
    }
}
