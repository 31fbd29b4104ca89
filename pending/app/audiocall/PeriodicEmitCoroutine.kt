package app.audiocall

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal  suspend fun AudioCallViewModel.periodicEmit(collector: FlowCollector<Int>) {
    // 0 is emitted before the wait and again after it, because the count starts over.
    collector.emit(0)
    callEventsFlow.first(AvailabilityCheck(2, null))
    // Emits the seconds elapsed since the call state matched, once per second
    var count = 0
    // The loop ends only when the coroutine is cancelled.
    while (true) {
        collector.emit(count)
        delay(1000L)
        count++
    }
}
