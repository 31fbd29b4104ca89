/*
 * Wraps a plain string in an EventName and sends it through CatchClientEventLambda inside callApi,
 * labelled with the stub method name. The event is logged at info level only after callApi
 * returns.
 */
package app.di

import android.util.Log
import app.proto.EventName
import app.ui.shared.callApi

class CatchClientEventSendLambda(
    private val value: String,
    private val repository: AuthServiceHolder
) {
    suspend operator fun invoke() {
        callApi("api.eventsStub.catchClientEvent") {
            CatchClientEventLambda(
                repository = repository,
                request = EventName
                    .newBuilder()
                    .apply { setEventName(value) }
                    .build() as EventName
            )()
        }

        Log.i("EventsRepository", "catchClientEvent: $value")
    }
}
