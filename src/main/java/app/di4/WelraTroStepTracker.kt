/*
 * Sends one analytics event named create_ai_avatar_step for each call, carrying the given step's
 * label under the "step" property.
 */
package app.di4

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.util.CoroutineScopeHelper
import welratro.AvatarStep as GenerationResult

class WelraTroStepTracker(private val statsRepository: AnalyticsTracker) {

    fun trackStep(step: GenerationResult) {
        val stepName = step.label
        val event = AnalyticsEvent(
            "create_ai_avatar_step",
            CoroutineScopeHelper.propertiesOf("step", stepName),
        )
        statsRepository.trackEvent(event)
    }
}
