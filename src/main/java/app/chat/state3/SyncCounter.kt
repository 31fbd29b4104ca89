/*
 * Keeps an integer count in storage; a missing value counts as 0, and incrementCount writes back
 * one more.
 */
package app.chat.state3

import app.storage.Storage

class SyncCounter(
    private val timestampStorage: Storage<Int>
) {
    suspend fun fetchCount(): Int {
        return timestampStorage.get() ?: 0
    }

    suspend fun incrementCount() {
        val count = fetchCount() + 1
        timestampStorage.set(count)
    }
}
