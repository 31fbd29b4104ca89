@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di4

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls

/**
 * Shared helpers that many generated and decompiled classes call by this name.
 */
object ComposeUiHelpers {
    /**
     * Makes one unary call on [channel] and suspends until its single response arrives. A
     * non-OK status is thrown as io.grpc.StatusException. Null headers send none.
     */
    suspend fun <ReqT, RespT> callUnary(
        channel: Channel,
        method: MethodDescriptor<ReqT, RespT>,
        request: ReqT,
        callOptions: CallOptions,
        headers: Metadata?,
    ): RespT = ClientCalls.unaryRpc(channel, method, request, callOptions, headers ?: Metadata())

    /**
     * A coroutine frame resumes with either a value or a Result.Failure; this throws the failure's
     * exception so that it reaches the frame's caller.
     */
    @JvmStatic
    fun rethrowIfFailure(result: Any?) {
        if (result is Result.Failure) {
            throw result.exception
        }
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = rethrowIfFailure(result)
}
