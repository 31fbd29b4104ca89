package app.di

import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PollingFlowCollector(
    private val ownerCollector: FlowOwner
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        // Runs until the caller is cancelled. Each pass waits for a non-null session again, so an
        // existing session emits on every pass.
        while (true) {
            // Suspends until the session flow yields a matching value, then signals once
            (ownerCollector.authRepository as AuthRepository).sessionFlow().first { it != null }
            collector.emit(Unit)
            delay(Random.nextLong(1000L) + 1000L)
        }
    }

}
