package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Exposes the injected tracker as a property and sends the advertising-character event.
 */
class StatsRepositoryHolderR2(val statsRepository: AnalyticsTracker) {
    /** An advertising link chose the onboarding character; [advertisingId] is its campaign. */
    fun sendAdvertisingCharacterSelectedStats(preferenceId: Long, advertisingId: String) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                "advertising_character_selected",
                mapOf("character_id" to preferenceId, "advertising_id" to advertisingId)
            )
        )
    }
}
