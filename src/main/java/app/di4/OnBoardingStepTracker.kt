/*
 * Sends an on_boarding_step analytics event whose step parameter is the given step name,
 * unchanged.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class OnBoardingStepTracker(@JvmField val statsRepository: AnalyticsTracker) {

    fun trackOnBoardingStep(stepName: String) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                eventName = "on_boarding_step",
                params = mapOf("step" to stepName))
        )
    }

}
