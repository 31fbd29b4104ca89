package app.screen

import app.bot2.Bot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Merged flow bodies: [kind] picks one. Kind 1 is the chat goals controller's current goal, read
 * from its bot (null while the bot or its goal is missing). The other kinds' bodies are not in the
 * source.
 */
class TimelineFlowLambda<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> upstream.map { (it as Bot?)?.goal as T }.collect(collector)
            else -> throw UnsupportedOperationException("TimelineFlowLambda kind $kind")
        }
    }
}
