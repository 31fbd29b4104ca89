/*
 * Fetches custom bots for the list request through the bots stub and returns the untyped reply.
 */
package app.di

import app.proto.ListBotsRequest
import io.grpc.Metadata

class ResultFetchStep(private val owner: BotRepository, private val request: ListBotsRequest) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.botsStub()
        return stub.getCustomBots(request, Metadata())
    }
}
