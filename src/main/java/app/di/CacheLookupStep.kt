/*
 * Sends the reaction request through the chat API's public stub's setReaction call and returns the
 * reply.
 */
package app.di

import app.chat.proto.ReactionRequest
import io.grpc.Metadata

class CacheLookupStep(private val owner: ChatRepository, private val request: ReactionRequest) {
    /**
     * Because this is operator invoke, callers run the step as step(), and the reply comes back as
     * Any?, so it must be cast.
     */
    suspend operator fun invoke(): Any? {
        val stub = owner.api.publicStub
        return stub.setReaction(request, Metadata())
    }
}
