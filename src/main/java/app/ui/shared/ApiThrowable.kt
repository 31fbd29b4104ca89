@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.shared

/**
 * Runs one server call named [tag] as [callApi] does: a gRPC status error reaches the caller as a
 * NetworkException that names the call.
 */
suspend fun <T> apiThrowable(tag: String, block: suspend () -> T): T = callApi(tag, block)
