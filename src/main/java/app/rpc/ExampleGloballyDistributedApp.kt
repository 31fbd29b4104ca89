package app.rpc

import app.di4.ComposeUiHelpers
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/**
 * The unary call helper under the name the Authentication, Events, Moderation and Notifications
 * stubs use; it hands on to ComposeUiHelpers.callUnary.
 */
object ExampleGloballyDistributedApp {
    suspend fun <ReqT, RespT> callUnary(
        channel: Channel,
        method: MethodDescriptor<ReqT, RespT>,
        request: ReqT,
        callOptions: CallOptions,
        headers: Metadata?,
    ): RespT = ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
}
