/*
 * Both public builders pass to one private build and differ only in the MethodType they give it.
 * For example, unary("overdub.abtest.v1.Public", "UploadConfig", ...) gives the full name
 * "overdub.abtest.v1.Public/UploadConfig".
 */
package app.grpc

import com.google.protobuf.MessageLite
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * Builds the method descriptors that the stubs' descriptor holders keep: the full name is
 * "service/method" and both sides use protobuf-lite marshallers, the same as the stubs build.
 */
object GrpcMethods {
    @JvmStatic
    fun <ReqT : MessageLite, RespT : MessageLite> unary(
        service: String,
        method: String,
        request: ReqT,
        response: RespT,
    ): MethodDescriptor<ReqT, RespT> = build(MethodDescriptor.MethodType.UNARY, service, method, request, response)

    @JvmStatic
    fun <ReqT : MessageLite, RespT : MessageLite> serverStreaming(
        service: String,
        method: String,
        request: ReqT,
        response: RespT,
    ): MethodDescriptor<ReqT, RespT> = build(MethodDescriptor.MethodType.SERVER_STREAMING, service, method, request, response)

    /**
     * request and response are used only as the default instances the lite marshallers parse into;
     * tracing sampling is switched on for every descriptor built here.
     */
    private fun <ReqT : MessageLite, RespT : MessageLite> build(
        type: MethodDescriptor.MethodType,
        service: String,
        method: String,
        request: ReqT,
        response: RespT,
    ): MethodDescriptor<ReqT, RespT> =
        MethodDescriptor.newBuilder<ReqT, RespT>()
            .setType(type)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()
}
