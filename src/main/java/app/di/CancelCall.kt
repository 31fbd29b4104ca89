/*
 * Invoking it fetches chats by passing the stored ChatListRequest to the public stub of
 * ChatListRepository's api with empty Metadata.
 */
package app.di

import app.chat.proto.ChatListRequest
import io.grpc.Metadata

class CancelCall(
    private val requestCall: ChatListRepository,
    private val request: ChatListRequest
) {
    suspend operator fun invoke() = with(requestCall) {
        api.publicStub.getChats(
            request,
            Metadata()
        )
    }
}
