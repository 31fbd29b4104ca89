/*
 * Sends one create_bot_selection_chosen analytics event per call. The event's params record the
 * given selection and step strings unchanged.
 */
package app.stats4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class BotSelectionStats(private val statsRepository: AnalyticsTracker) {
    fun logBotSelectionChosen(selection: String, step: String) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_bot_selection_chosen",
                params = mapOf("selection" to selection, "step" to step)
            )
        )
    }
}
