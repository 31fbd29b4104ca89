/*
 * Flow body that emits Unit once per second with no end, the first emission coming after one
 * second, and stops only when its collector is cancelled.
 */
package app.chat4

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodicEmitLambda : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            delay(1000)
            collector.emit(Unit)
        }
    }
}
