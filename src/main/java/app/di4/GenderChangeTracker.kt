/*
 * Sends one analytics event per gender change, naming both genders by enum name; a null old gender
 * is sent as an empty string.
 */
package app.di4

import app.analytics.GeneralAnalyticEvent
import app.di.AnalyticsTracker
import app.profile4.Gender

class GenderChangeTracker(val statsRepository: AnalyticsTracker) {
    fun trackGenderChange(oldValue: Gender?, newGender: Gender) {
        statsRepository.trackEvent(
            GeneralAnalyticEvent(
                name = "user_gender_changed",
                params = mapOf(
                    "old_gender" to (oldValue?.name ?: ""),
                    "new_gender" to newGender.name
                )
            )
        )
    }
}
