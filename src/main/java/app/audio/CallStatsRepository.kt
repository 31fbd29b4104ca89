/*
 * Keeps running call totals in two Int storages, treating a missing stored value as 0.
 */
package app.audio

import app.storage.Storage

class CallStatsRepository(
    private val summaryDurationStorage: Storage<Int>,
    private val callsCountStorage: Storage<Int>,
) {
    suspend fun incrementCallsCount(): Int {
        callsCountStorage.write((callsCountStorage.read() ?: 0) + 1)
        // Returns the value read back after the write, so the result reflects what storage
        // actually holds.
        return callsCountStorage.read() ?: 0
    }

    suspend fun addDuration(seconds: Int) {
        summaryDurationStorage.write((summaryDurationStorage.read() ?: 0) + seconds)
    }

    suspend fun getTotalDuration(): Int =
        summaryDurationStorage.read() ?: 0
}
