/*
 * Creates a group chat from the held BotUserIds via publicStub, with empty gRPC metadata.
 */
package app.di

import app.chat.proto.BotUserIds
import io.grpc.Metadata

class FetchPlansAction(
    private val repo: ChatListRepository,
    private val request: BotUserIds,
) {
    suspend operator fun invoke() = repo.api.publicStub.createGroupChat(request, Metadata())
}
