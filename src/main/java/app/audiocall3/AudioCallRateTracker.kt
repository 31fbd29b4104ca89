/*
 * Builds one audio_call_rate_set analytics event from a call's rating, user ID and duration, and
 * sends it to the tracker.
 */
package app.audiocall3

import app.di.AnalyticsTracker
import app.events.AnalyticsEvent

class AudioCallRateTracker (val statsRepository: AnalyticsTracker) {

    fun logRateSet(rate: Int?, userId: Long, duration: Int) {
        val parameters = buildMap<String, Any> {
            // A null rate leaves the key out, because the map's values are non-null Any.
            if (rate != null) {
                put("rate", rate)
            }
            put("user_id", userId)
            put("duration", duration)
        }
        statsRepository.trackEvent(AnalyticsEvent("audio_call_rate_set", parameters))
    }
}
