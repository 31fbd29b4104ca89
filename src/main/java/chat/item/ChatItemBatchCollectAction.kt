/*
 * Sets up the mutable state a ChatItemBatcher needs, with the processed-id list seeded from
 * chatItems, then collects the flow with it so each AudioChunk passes through the batcher and
 * finished batches go into the given ProducerScope.
 */
package chat.item

import app.audiocall.AudioChunk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class ChatItemBatchCollectAction(
    private val chatItems: List<String>, private val flow: Flow<AudioChunk>, private val chatId: String, private val batchSize: Int
) {

    suspend fun collectBatches(scope: ProducerScope<List<AudioChunk>>) {

        val processedIds = ArrayList<String>(chatItems)

        val pendingItems= sortedMapOf<Int, AudioChunk>()


        var lastIndex = Ref.IntRef()
        // No final chunk is known yet, so the end index starts out of reach.
        lastIndex.element = Int.MAX_VALUE
        var nextIndex = Ref.IntRef()
        val batch = arrayListOf<AudioChunk>()

        val batcher = ChatItemBatcher(processedIds,chatId, pendingItems,lastIndex,nextIndex,batch,batchSize,scope)

        flow.collect(batcher)
    }
}
