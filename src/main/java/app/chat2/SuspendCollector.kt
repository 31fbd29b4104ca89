package app.chat2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting with this runs the flow while dropping every value.
 */
class SuspendCollector : FlowCollector<Any?> {
    // Every emitted value is discarded.
    override suspend fun emit(value: Any?) {
    }
}
