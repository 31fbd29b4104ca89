/*
 * Tracks a notification_received event, with the type attached only when it is non-null. It then
 * reports the notification through markReceived in up to three attempts.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.NotificationApiClient
import app.events.EventBus
import app.logging.ErrorLogger
import kotlinx.coroutines.delay
import network.NetworkException
import java.util.concurrent.CancellationException
import kotlin.math.pow

public class NotificationReceivedSender(
    public final val notificationRepository: NotificationApiClient,
    public final val sendNotificationReceivedStatsInteractor: KV2Migrator,
) {
    public suspend fun sendNotificationReceived(
        notificationId: String,
        timestamp: Long,
        type: String?,
    ) {
        val b_0: LinkedHashMap<String, String> = LinkedHashMap()
        if (type != null) {
            b_0["type"] = type
        }
        this.sendNotificationReceivedStatsInteractor.statsRepository.trackEvent(AnalyticsEvent("notification_received", b_0))
        var b_1: Int = 0
        while (b_1 < 3) {
            try {
                this.notificationRepository.markReceived(notificationId, timestamp)
                return
            } catch (networkError: NetworkException) {
                // Exponential backoff before the next attempt
                if (b_1 + 1 < 3) {
                    // Waits 1000 ms after the first failure and 2000 ms after the second; after
                    // the third the loop just ends.
                    delay(1000L * 2.0.pow(b_1.toDouble()).toLong())
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the retries instead of being
                // passed to the handler below.
                throw cancellation
            } catch (error: Throwable) {
                if (error !is CancellationException) {
                    // Other errors go to ErrorLogger.w, and the next attempt follows at once, with
                    // no delay.
                    ErrorLogger.w(error, EventBus)
                }
            }
            // Three failures end the loop, and the method then returns without throwing.
            b_1++
        }
    }
}
