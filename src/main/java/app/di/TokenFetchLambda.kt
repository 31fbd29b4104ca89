package app.di

import app.chat.proto.InputRequest
import app.rpc.Metadata

/**
 * Sends [request] through the chat stub with empty headers.
 */
class TokenFetchLambda(val channel: ChatRepository, val request: InputRequest) {
    /**
     * A new Metadata instance is created on every invocation.
     */
    suspend operator fun invoke() = channel.api.publicStub.setChatInput(request, Metadata())
}
