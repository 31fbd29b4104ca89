/*
 * Coroutine client stub that sends a ConfigMessage to the server's UploadConfig unary method and
 * suspends until an Empty reply arrives. The method descriptor is built on first use and kept in
 * DialogContent.uploadConfigMethod, so every stub instance shares one descriptor. build lets the
 * coroutine-stub base class make copies bound to the same channel but different call options.
 */
package app.grpc

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.protobuf.lite.ProtoLiteUtils

class UploadConfigStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<UploadConfigStub>(channel,callOptions) {

    /**
     * The base class calls this when it derives a stub with changed options, such as a deadline,
     * so the copy keeps the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UploadConfigStub =
        UploadConfigStub(channel, callOptions)

    /**
     * Suspends until the single reply arrives. A failed call comes back as an exception thrown by
     * unaryRpc. The headers parameter defaults to a new, empty Metadata on each call.
     */
    suspend fun uploadConfig(request: ConfigMessage, headers: Metadata = Metadata()): Empty {
        return unaryRpc(
            channel,
            // the method descriptor is built once and cached
            DialogContent.uploadConfigMethod ?: synchronized(DialogContent::class.java) {
                // This second null check runs inside the lock. A thread that waited on the lock
                // reuses the descriptor another thread has just stored instead of building a
                // second one.
                DialogContent.uploadConfigMethod ?: MethodDescriptor.newBuilder<ConfigMessage, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(
                        MethodDescriptor.generateFullMethodName(
                            "overdub.abtest.v1.Public", "UploadConfig"
                        )
                    )
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ConfigMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build().also { DialogContent.uploadConfigMethod = it }
            },
            request,
            callOptions,
            headers
        )
    }
}
