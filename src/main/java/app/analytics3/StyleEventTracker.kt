/*
 * Reports the chosen image style as a generate_ai_image_style_selected event whose style value is
 * anime or realistic.
 */
package app.analytics3

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class StyleEventTracker(private val statsRepository: AnalyticsTracker) {

    fun trackStyleSelected(anime: Boolean) {
        val style = if (anime) "anime" else "realistic"
        statsRepository.trackEvent(AnalyticsEvent("generate_ai_image_style_selected", mapOf("style" to style)))
    }
}
