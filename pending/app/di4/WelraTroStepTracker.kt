package app.di4

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import helpers.CoroutineScopeHelper

class WelraTroStepTracker(private val statsRepository: AnalyticsTracker) {

    /**
     * Each call sends one event whose only parameter, "step", comes from stepName.
     */
    fun trackStep(step: GenerationResult) {
        val stepName = step.stepName
        val event = AnalyticsEvent(
            "create_ai_avatar_step",
            CoroutineScopeHelper.params("step", stepName),
        )
        statsRepository.trackEvent(event)
    }
}
