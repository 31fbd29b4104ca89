/*
 * Reports a click on the generate-image button as one analytics event, with the screen it came
 * from and the price.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class GenerateImageAnalytics(
    private val statsRepository: AnalyticsTracker,
) {
    fun logGenerateImageButtonClicked(screenSource: ParcelableOrigin, price: Long) {
        // Only the origin's name is recorded as source, and the price stays a Long.
        statsRepository.trackEvent(
            AnalyticsEvent(
                "generate_ai_image_button_clicked", mapOf(
                    "source" to screenSource.name,
                    "price" to price
                )
            )
        )
    }
}
