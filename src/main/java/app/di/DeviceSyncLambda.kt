package app.di

import app.proto.GenerateGreetingRequest
import app.rpc.Metadata

/**
 * Sends [request] through the bots stub with empty headers.
 */
class DeviceSyncLambda(val channel: BotRepository, val request: GenerateGreetingRequest) {
    /**
     * Failures propagate to the caller because nothing here catches them.
     */
    suspend operator fun invoke() = channel.api.botsStub.generateGreeting(request, Metadata())
}
