/*
 * Reports screenshots as a single analytics event tagged with the screen.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.util.CoroutineScopeHelper

class ScreenshotTracker(@JvmField val statsRepository: AnalyticsTracker) {

    fun trackScreenshotCaptured(screenId: String) {
        // The event name is fixed; screenId becomes the "source" property.
        statsRepository.trackEvent(
                AnalyticsEvent(
                        "screenshot_captured",
                        CoroutineScopeHelper.propertiesOf("source", screenId)
                )
        )
    }
}
