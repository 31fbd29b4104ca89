/*
 * Logs a notification_opened event. The type property is added only when type is non-null,
 * otherwise the properties are empty.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class NotificationOpenedTracker(val statsRepository: AnalyticsTracker) {

    fun trackNotificationOpened(type: String?) {
        val properties = mutableMapOf<String, Any>()
        type?.let { properties["type"] = it }
        statsRepository.trackEvent(AnalyticsEvent("notification_opened", properties))
    }
}
