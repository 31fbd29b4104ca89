/*
 * Reports an authorisation failure to analytics as an authorisation_error event that carries the
 * error code and description.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class AuthorisationErrorTracker(val statsRepository: AnalyticsTracker) {

    fun trackAuthorisationError(code: Int, description: String) {
        val properties = mapOf<String, Any>(
            "description" to description,
            "code" to code,
        )
        statsRepository.trackEvent(AnalyticsEvent("authorisation_error", properties))
    }
}
