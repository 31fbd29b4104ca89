/*
 * Creates the shared state for a DurationBatchCollector, with processed ids seeded from chatItems
 * and the running duration at zero. It then collects the flow with that collector, so chunks reach
 * the ProducerScope in batches cut by total duration instead of by count.
 */
package chat.item

import app.audiocall.AudioChunk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class DurationBatchCollectAction(
    private val chatItems: List<String>, private val flow: Flow<AudioChunk>,
    private val chatId: String,
    private val maxDurationMs: Int
) {

    suspend fun collectBatches(scope: ProducerScope<List<AudioChunk>>) {

        val processedIds = ArrayList<String>(chatItems)

        val pendingItems = sortedMapOf<Int, AudioChunk>()


        var lastIndex = Ref.IntRef()
        lastIndex.element = Int.MAX_VALUE
        var nextIndex = Ref.IntRef()
        val batch = arrayListOf<AudioChunk>()
        var batchDurationMs = Ref.LongRef()

        val collector = DurationBatchCollector(
            processedIds,
            chatId,
            pendingItems,
            lastIndex,nextIndex,batch, batchDurationMs,maxDurationMs,scope)




        flow.collect(collector)
    }
}
