/*
 * Sets the given email as the user_email user property through the analytics tracker.
 */
package app.di4

import app.analytics.UserProperty
import app.di.AnalyticsTracker

class UserEmailTracker(val statsRepository: AnalyticsTracker) {
    fun trackUserEmail(email: String) {
        statsRepository.setUserProperty(UserProperty("user_email", email))
    }
}
