/*
 * Calls the single unary GetTinderRecs method of the Tinder gRPC service. It sends a FilterRequest
 * and returns a TinderRecsResponse through ComposeUiHelpers.callUnary, along with the stub's
 * channel and call options.
 */
package app.proto

import app.di4.ComposeUiHelpers
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.AbstractStub

/**
 * gRPC stub for overdub.backend.Tinder. Its descriptor is cached in TinderMethods, shared across
 * stub instances.
 */
class TinderStub(channel: Channel, callOptions: CallOptions) : AbstractStub<TinderStub>(channel, callOptions) {

    /**
     * AbstractStub needs this to copy the stub with a new channel or options. The returned stub
     * keeps using the cached descriptor.
     */
    override fun build(channel: Channel, callOptions: CallOptions): TinderStub {
        return TinderStub(channel, callOptions)
    }

    suspend fun getTinderRecs(request: FilterRequest, headers: Metadata? = Metadata()): TinderRecsResponse {
        // The method descriptor is built once and cached under the class lock.
        val localVariable = TinderMethods.getTinderRecsMethodDescriptor
        // The unlocked read is cheap once the descriptor exists. Only the first callers, which
        // find null, enter the lock.
        return ComposeUiHelpers.callUnary(channel, localVariable ?: synchronized(TinderMethods::class.java) {
            // The field is checked again inside the lock so that concurrent first calls build only
            // one descriptor and all of them get the same one.
            val value = TinderMethods.getTinderRecsMethodDescriptor
            if (value == null) {
                val builder = MethodDescriptor.newBuilder<FilterRequest, TinderRecsResponse>()
                builder.setType(MethodDescriptor.MethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Tinder", "GetTinderRecs"))
                builder.setSampledToLocalTracing(true)
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(FilterRequest.getDefaultRequest()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TinderRecsResponse.getDefaultInstance()))
                val newMethod = builder.build()
                TinderMethods.getTinderRecsMethodDescriptor = newMethod
                newMethod
            } else {
                value
            }
        }, request, callOptions, headers)
    }
}
