/*
 * Fetches blocked profiles; on any non-cancellation failure it waits for the network and calls
 * itself again, logging failures other than NetworkException.
 */
package app.di4

import app.di.BlockedProfilesRepository
import app.events.EventBus
import logging.ErrorLogger
import network.NetworkException
import java.util.concurrent.CancellationException

class ModerationRetryTask(
    private val moderationRepository: BlockedProfilesRepository,
    private val awaitNetworkInteractor: ConnectivityObserver
) {
    /**
     * Kept per instance and never reset, so every later call on the same object shares one budget
     * of three retries.
     */
    private var retryCount = 0

    suspend fun moderateWithRetry() {
        val exception = try {
            moderationRepository.fetchBlockedProfiles()
            null
        } catch (t: Throwable) {
            if (t is CancellationException) {
                throw t
            }

            if (t !is NetworkException) {
                ErrorLogger.w(t, EventBus)
            }
            t
        }

        // Up to three retries, each one after the network is available again
        if (exception != null && retryCount < 3) {
            awaitNetworkInteractor.awaitNetwork()
            retryCount++
            moderateWithRetry()
        }
    }
}
