package app.chat.state3

import app.events.EventBus
import app.logging.ErrorLogger
import app.storage.Storage
import java.util.concurrent.CancellationException

class RemoteTimestampRepository(
    private val timestampStorage: Storage<ChatRepository>
) {
    private var cachedTimestamp: ChatRepository? = null
    var timestampDiff: Long = 0

    /**
     * Returns the cached value if set, otherwise reads storage. A null read is not cached, so
     * later calls read storage again until a value exists.
     */
    suspend fun fetchTimestamp(): ChatRepository? {
        cachedTimestamp?.let { return it }
        val timestamp =
            timestampStorage.get()
        timestamp?.let { cachedTimestamp = it }
        return timestamp
    }

    suspend fun fetchTimestampSafely(): ChatRepository? {
        return try {
            fetchTimestamp()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates; every other
            // failure is logged and turned into null.
            if (e is CancellationException) throw e
            ErrorLogger.w(e, EventBus)
            null
        }
    }

    /**
     * Storage is written first, so if set throws, the cache keeps its old value.
     */
    suspend fun saveTimestamp(timestamp: ChatRepository) {
        timestampStorage.set(timestamp)
        cachedTimestamp = timestamp
    }
}
