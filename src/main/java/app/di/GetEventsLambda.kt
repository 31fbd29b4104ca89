/*
 * Calls the public stub's getChatId with the given InterlocutorId and empty gRPC metadata.
 */
package app.di

import app.chat.proto.InterlocutorId
import io.grpc.Metadata

class GetEventsLambda(
    private val repository: ChatDataSource,
    private val request: InterlocutorId
) {
    suspend operator fun invoke() = repository.api.publicStub.getChatId(request, Metadata())
}
