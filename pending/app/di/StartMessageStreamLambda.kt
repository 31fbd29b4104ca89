/*
 * Builds a server-streaming StartMessageStream call for the stored ClientId and hands it back as a
 * FlowCollector2 of ChatSummary. The channel and call options come from the stub that
 * owner.api.getAnalyticsSink() returns. The method descriptor is shared across calls through
 * AppUtils.secondary.
 */
package app.di

import app.chat.proto.AppUtils
import app.chat.proto.ChatSummary
import app.chat.proto.ClientId
import app.coroutines.FlowCollector2
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils

class StartMessageStreamLambda(
    val owner: ChatClient,
    val request: ClientId,
) {

    fun run(): FlowCollector2<ChatSummary> {
        val stub = this.owner.api.getAnalyticsSink()
        val headers = Metadata()
        val channel = stub.channel
        // Method descriptor is created lazily once and cached
        val method = AppUtils.secondary ?: synchronized(AppUtils::class.java) {
            AppUtils.secondary ?: MethodDescriptor.newBuilder<ClientId, ChatSummary>()
                .setType(MethodType.SERVER_STREAMING)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "StartMessageStream"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientId.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(ChatSummary.getDefaultInstance()))
                .build()
                .also { AppUtils.secondary = it }
        }
        val callOptions = stub.callOptions
        // Fails with IllegalArgumentException if the descriptor cached in AppUtils.secondary is
        // not server streaming.
        require(method.type == MethodType.SERVER_STREAMING) {
            "Expected a server streaming RPC method, but got $method"
        }
        val serverStreamProducer = ServerStreamProducer(
            channel,
            method,
            callOptions,
            headers,
            RequestHolder(this.request),
            null,
        )
        return FlowCollector2<ChatSummary>(serverStreamProducer, 1)
    }
}
