/*
 * Sends one install_source event whose source parameter is the enum name lowercased, so Apk is
 * reported as apk.
 */
package app.interactors

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Reports the install source once at start-up.
 */
class StatsRepositoryHolder(val statsRepository: AnalyticsTracker) {
    fun sendInstallSourceStats(source: InstallSource) {
        statsRepository.trackEvent(AnalyticsEvent("install_source", mapOf("source" to source.name.lowercase())))
    }
}
