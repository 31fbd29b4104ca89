/*
 * Records that a notification was opened, then tells the API client to mark it opened, retrying
 * when the network fails.
 */
package app.di4

import app.di.NotificationApiClient
import app.events.EventBus
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.delay
import logging.ErrorLogger
import network.NetworkException

class NotificationOpenedSender(
    private val notificationRepository: NotificationApiClient,
    private val sendNotificationOpenedStatsInteractor: NotificationOpenedTracker,
) {
    // Up to three attempts; network errors wait 1s, then 2s before the next one.
    suspend fun sendWithRetry(token: String, profileId: Long, notificationId: String) {
        // Tracking runs once, before any attempt, so it happens even when all three attempts fail.
        sendNotificationOpenedStatsInteractor.trackNotificationOpened(notificationId)

        repeat(3) { attempt ->
            try {
                notificationRepository.markOpened(token, profileId)
                // A success returns from the whole function, skipping any remaining attempts.
                return
            } catch (_: NetworkException) {
                if (attempt + 1 < 3) {
                    // Attempt 0 waits 1000 × 2^0 = 1000 ms and attempt 1 waits 2000 ms. After
                    // attempt 2 there is no wait.
                    delay(1000L * 2.0.pow(attempt).toLong())
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working instead of logging it as an
                // ordinary error.
                throw e
            } catch (e: Throwable) {
                // Other errors are logged, and the next attempt starts without waiting. After
                // three failures, the function returns normally.
                ErrorLogger.w(e, EventBus)
            }
        }
    }
}
