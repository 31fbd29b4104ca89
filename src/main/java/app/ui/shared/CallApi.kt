@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.shared

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import network.NetworkException

/**
 * Runs one server call named [tag] (for example "api.profilesStub.getProfile"). A gRPC status
 * error reaches the caller as a NetworkException whose message names the call, the status code
 * and its description, so callers can tell an expected server failure from a fault in the app.
 * Cancellation and every other exception pass through unchanged.
 */
suspend fun <T> callApi(tag: String, block: suspend () -> T): T {
    try {
        return block()
    } catch (e: StatusException) {
        throw e.status.toNetworkException(tag, e)
    } catch (e: StatusRuntimeException) {
        throw e.status.toNetworkException(tag, e)
    }
}

private fun Status.toNetworkException(tag: String, cause: Throwable): NetworkException =
    NetworkException(code.name, description ?: "", tag).apply { initCause(cause) }
