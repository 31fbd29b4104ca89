/*
 * Saves a server timestamp together with its offset from the device clock at the moment of saving.
 */
package app.chat6

import app.chat.state3.RemoteTimestampRepository
import storage.TimestampRecord

class RemoteTimeSyncInteractor(
    private val chatTimeSyncRepository: RemoteTimestampRepository,
) {

    suspend operator fun invoke(remoteTimestamp: Long) {
        // Positive when the server is ahead: server 10_500 against a local 10_000 gives 500.
        val deviation = remoteTimestamp - System.currentTimeMillis()
        chatTimeSyncRepository.saveTimestamp(
            TimestampRecord(
                remoteTimestamp = remoteTimestamp,
                deviation = deviation
            )
        )
    }
}
