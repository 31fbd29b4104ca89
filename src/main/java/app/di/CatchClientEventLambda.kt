/*
 * Makes one catchClientEvent call on the events stub with the given event name and empty gRPC
 * metadata.
 */
package app.di

import app.proto.EventName
import io.grpc.Metadata

class CatchClientEventLambda(
    private val repository: AuthServiceHolder,
    private val request: EventName,
) {
    suspend operator fun invoke() = repository.api.eventsStub.catchClientEvent(request, Metadata())
}
