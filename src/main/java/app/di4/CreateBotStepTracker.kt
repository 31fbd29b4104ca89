/*
 * Logs a create_bot_step analytics event, with the given step name passed unchanged under the step
 * parameter.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.stats.Stats

class CreateBotStepTracker(
    private val statsRepository: AnalyticsTracker
) {
    fun trackBotStep(step: String) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_bot_step",
                params = Stats.params("step", step)
            )
        )
    }
}
