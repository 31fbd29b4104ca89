/*
 * Sends app-level analytics through AnalyticsTracker, building one AnalyticsEvent with a fixed
 * name and string parameters per call.
 */
package app.stats

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.locale.StorageType
import app.model.screen.ParcelableOrigin

class StatsHolder(val statsRepository: AnalyticsTracker) {
    /** The app language the user picked, and where. */
    fun trackAppLanguageSelected(language: StorageType, source: ParcelableOrigin) {
        // The language is sent as its code and the origin as its name.
        statsRepository.trackEvent(AnalyticsEvent("app_language_selected", mapOf("language" to language.code, "source" to source.name)))
    }
}
