/*
 * Reports that a scheduled push was clicked, in three calls made in order on the interactor. First
 * an analytics event with typeId, then a notification-opened record by push tag, then a retried
 * mark-as-opened call carrying the id, the time and the tag.
 */
package app.startup

import app.analytics.AnalyticsEvent

class DelayedPushClickCoroutine(
    viewModel: MainViewModel,
    val typeId: Int,
    val notificationId: String,
    val pushTag: String,
) {
    private val sendOnScheduledPushClickedStats = viewModel.sendOnScheduledPushClickedStatsInteractor

    suspend fun run() = with(sendOnScheduledPushClickedStats) {
        statsRepository.trackEvent(AnalyticsEvent("delayed_push_clicked", mapOf("typeId" to typeId)))
        sendNotificationOpenedStatsInteractor.trackNotificationOpened(pushTag)
        // Timestamp in seconds
        val timestamp = System.currentTimeMillis() / 1000
        // Integer division truncates, so 12,345 ms becomes 12 s.
        markNotificationAsOpenedInteractor.sendWithRetry(notificationId, timestamp, pushTag)
    }
}
