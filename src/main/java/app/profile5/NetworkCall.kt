package app.profile5

import kotlinx.coroutines.CancellationException
import logging.ErrorLogger

/** Runs [block] and gives its outcome as a Result; cancellation is rethrown, not kept as a failure. */
internal suspend fun <T> networkCall(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** Logs a failure of a support action (a profile's unblock) that is not a network error. */
internal fun logSupportException(throwable: Throwable) = ErrorLogger.w(throwable)
