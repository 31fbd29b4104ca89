/*
 * Reports to analytics that a subscription-cancel e-mail was sent, first reading the current
 * profile so the event carries its user id.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.profile.share.ProfileEditor

class CancelEmailEventSender(
     val getCurrentProfileInteractor: ProfileEditor,
     val statsRepository: AnalyticsTracker,
) {

    suspend fun sendCancelEmailEvent() {
        val profile = getCurrentProfileInteractor.fetchCurrentProfile(forceUpdate = false)
        // The event name is fixed and user_id is its only property.
        statsRepository.trackEvent(
            AnalyticsEvent("subscription_cancel_email_sent", mapOf("user_id" to profile.userId))
        )
    }
}
