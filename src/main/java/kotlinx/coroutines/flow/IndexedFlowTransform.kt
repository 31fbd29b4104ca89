package kotlinx.coroutines.flow

import app.bot2.SuccessfulAudioCallHistory

/**
 * Maps each value of [source]; [kind] selects the mapping. Kinds whose bodies aren't in the source
 * throw UnsupportedOperationException.
 */
class IndexedFlowTransform<T>(private val source: Flow<*>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value -> collector.emit(transform(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun transform(value: Any?): T = when (kind) {
        // The stored audio-call history: whether the user has had a successful call with any bot.
        7 -> ((value as SuccessfulAudioCallHistory?)?.botIds.orEmpty().isNotEmpty()) as T
        // The chat's items, which the chat menu reads as the visible ones.
        14 -> value as T
        else -> throw UnsupportedOperationException("IndexedFlowTransform kind $kind")
    }
}
