/*
 * Produces a millisecond timestamp: the local clock shifted by the server offset, or the server
 * time plus a growing counter when the server is ahead.
 */
package app.chat6

import app.chat.state3.TimeSyncRepository

class SynchronizedTimestamp(private val chatTimeSyncRepository: TimeSyncRepository) {

    suspend fun getSynchronizedTimestamp(): Long {
        val serverTimestampResult = chatTimeSyncRepository.fetchTimestampSafely()
        // A null result means an offset of 0, so the local clock is used as is. For example, a
        // local time of 1000 with an offset of 50 gives 1050.
        val systemTimestamp = System.currentTimeMillis() + (serverTimestampResult?.offset ?: 0L)

        // When the server time is ahead, a growing counter keeps consecutive timestamps distinct
        return if (serverTimestampResult != null && serverTimestampResult.serverTime >= systemTimestamp) {
            serverTimestampResult.serverTime + chatTimeSyncRepository.timestampDiff++
        } else {
            systemTimestamp
        }
    }
}
