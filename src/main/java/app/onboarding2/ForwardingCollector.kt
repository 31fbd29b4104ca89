package app.onboarding2

import chat.item.ChatState
import chat.item.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.coroutines.MappedFlow puts between an upstream flow and its downstream;
 * [mode] picks what is passed on. Mode 1 passes on the values that aren't null (a stored value
 * that is cleared or not yet written is skipped). Mode 13 passes on whether a chat's messages
 * have loaded. The other modes' bodies aren't known.
 */
class ForwardingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> if (value != null) downstream.emit(value)
            13 -> downstream.emit((value as ChatState).loadState != LoadState.INIT)
            else -> throw UnsupportedOperationException("ForwardingCollector mode $mode")
        }
    }
}
