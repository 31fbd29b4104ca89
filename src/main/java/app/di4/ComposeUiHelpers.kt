@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di4

import androidx.compose.ui.text.TextRange
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import kotlin.throwOnFailure

/**
 * Shared helpers that the files name under this object: a resumed coroutine's result check, the
 * unary gRPC call of the service stubs, and a text range made from two offsets.
 */
object ComposeUiHelpers {

    /** Throws the failure a coroutine was resumed with; any other result passes. */
    @JvmStatic
    fun rethrowIfFailure(result: Any?) {
        result.throwOnFailure()
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = rethrowIfFailure(result)

    suspend fun <Req, Resp> callUnary(
        channel: Channel,
        method: MethodDescriptor<Req, Resp>,
        request: Req,
        callOptions: CallOptions,
        headers: Metadata,
    ): Resp = ClientCalls.unaryRpc(channel, method, request, callOptions, headers)

    @JvmStatic
    fun packTextRange(start: Int, end: Int): TextRange = TextRange(start, end)
}
