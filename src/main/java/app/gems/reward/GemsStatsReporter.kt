/*
 * Forwards the given analytics event unchanged to the event session manager and returns its
 * result.
 */
package app.gems.reward

import app.analytics.AnalyticsEvent
import app.di.EventSessionManager

/** Sends one gems event. */
class GemsStatsReporter(
    private val statsRepository: EventSessionManager,
) {
    operator fun invoke(event: AnalyticsEvent) = statsRepository.trackEvent(event)
}
