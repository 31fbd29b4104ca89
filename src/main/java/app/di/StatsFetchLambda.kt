/*
 * Passes the request to the bots stub's deleteOblaRix with empty gRPC metadata and returns the
 * untyped reply.
 */
package app.di

import app.proto.DeleteOblaRixRequest
import io.grpc.Metadata

class StatsFetchLambda(
    private val owner: BotRepository,
    private val request: DeleteOblaRixRequest,
) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.botsStub()
        return stub.deleteOblaRix(request, Metadata())
    }
}
