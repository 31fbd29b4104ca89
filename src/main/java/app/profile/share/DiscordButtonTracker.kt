/*
 * Logs a discord_button_clicked analytics event whose source parameter is the name of the origin
 * the click came from.
 */
package app.profile.share

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class DiscordButtonTracker(
    private val statsRepository: AnalyticsTracker
)  {

    fun trackClick(source: ParcelableOrigin) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "discord_button_clicked",
                params = mapOf("source" to source.name)
            )
        )
    }
}
