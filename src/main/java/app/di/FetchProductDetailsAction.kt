/*
 * Clears a chat by sending the held ChatRemoveRequest to publicStub.clearChat with empty metadata.
 */
package app.di

import app.chat.proto.ChatRemoveRequest
import io.grpc.Metadata

class FetchProductDetailsAction(
    private val repo: ChatRepository,
    private val request: ChatRemoveRequest,
) {
    suspend operator fun invoke() = repo.api.publicStub.clearChat(request, Metadata())
}
