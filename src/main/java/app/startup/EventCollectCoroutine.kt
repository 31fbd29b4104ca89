/*
 * Collects the view model's event flow and hands each item to EmitHandler built from this class's
 * event and 7. The call suspends until its coroutine is cancelled.
 */
package app.startup

import app.flow2.EmitHandler
import com.stripe.android.paymentsheet.PaymentSheet as ExperimentSyncState

class EventCollectCoroutine(viewModel: MainViewModel, val event: ExperimentSyncState) {

    private val eventFlow = viewModel.eventsFlow

    // Collecting a shared flow never completes
    suspend fun run(): Nothing = eventFlow.collect(EmitHandler(event, 7))
}
