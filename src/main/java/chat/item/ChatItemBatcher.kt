/*
 * Puts one call's AudioChunks back in chunkNumber order and sends them downstream in lists of
 * batchSize. Chunks wait in pendingItems until every lower number from nextIndex has arrived. The
 * final chunk marks where the run ends, and once it is reached any partial batch is sent and the
 * counters reset. All state lives in the shared objects passed to the constructor, so it carries
 * over from one emit to the next.
 */
package chat.item

import app.audiocall.AudioChunk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.SortedMap

internal class ChatItemBatcher(
    val processedIds: ArrayList<String>, val chatId: String,
    val pendingItems: SortedMap<Int, AudioChunk>,
    val lastIndex: Ref.IntRef, val nextIndex: Ref.IntRef, val batch: ArrayList<AudioChunk>,
    val batchSize: Int, val scope: ProducerScope<List<AudioChunk>>
) :
    FlowCollector<AudioChunk> {

    suspend fun collectItem(item: AudioChunk) {
        if (item.isInterrupted) {
            // An interrupt resets everything only the first time its batchId is seen; later
            // interrupts with the same batchId are ignored.
            if (!processedIds.contains(item.batchId)) {
                processedIds.add(item.batchId)
                nextIndex.element = 0
                lastIndex.element = Int.MAX_VALUE
                pendingItems.clear()
                batch.clear()
            }
            return
        }

        if (item.callId != chatId) return

        // A repeated chunkNumber overwrites the chunk already waiting under that number.
        pendingItems[item.chunkNumber] = item
        if (item.isFinal) {
            // Mark where we expect to end
            lastIndex.element = item.chunkNumber

        }

        // Flush all consecutive chunks starting from nextIndex
        while (pendingItems.containsKey(nextIndex.element)) {
            val chunk = pendingItems.remove(nextIndex.element)!!
            batch.add(chunk)
            nextIndex.element++

            if (batch.size == batchSize) {
                scope.send(batch.toList())
                batch.clear()
            }
        }

        // Once the final chunk has been reached, flush the partial batch and reset the state
        if (nextIndex.element >= lastIndex.element) {
            // With batchSize 3 and chunks 0 to 4, where 4 is final, the loop sends [0,1,2] and
            // this branch sends [3,4].
            if (batch.isNotEmpty() && batch.last().isFinal) {
                scope.send(batch.toList())
                batch.clear()
            }
            nextIndex.element = 0
            lastIndex.element = Int.MAX_VALUE
            pendingItems.clear()
        }
    }

    public override suspend fun emit(item: AudioChunk) {
        collectItem(item)
    }
}
