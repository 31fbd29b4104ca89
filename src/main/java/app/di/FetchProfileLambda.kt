/*
 * Calls the public stub's getChatInfo with the given AudioCallRequest and empty gRPC metadata.
 */
package app.di

import app.chat.proto.AudioCallRequest
import io.grpc.Metadata

class FetchProfileLambda(
    private val repository: ChatClient,
    private val request: AudioCallRequest
) {
    suspend operator fun invoke() = repository.api.publicStub.getChatInfo(request, Metadata())
}
