/*
 * Wraps a single unblurImage call: the stored ChatUrl is sent with empty headers through the stub
 * that owner.api.getAnalyticsSink() returns.
 */
package app.di

import app.chat.proto.ChatUrl
import app.chat.proto.PublicChatServiceGrpc
import io.grpc.Metadata

class ChatCallLambda(
    val owner: ChatClient,
    val request: ChatUrl,
) {

    suspend fun run(): Any? {
        val stub: PublicChatServiceGrpc.PublicChatServiceFutureStub = this.owner.api
            .getAnalyticsSink()
        return stub.unblurImage(
            chatUrl = this.request,
            headers = Metadata()
        )
    }
}
