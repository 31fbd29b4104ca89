/*
 * Reports one analytics event each time the gems reward screen opens, passing the origin's name
 * under the key source.
 */
package app.gems.reward

import app.analytics.AnalyticsEvent
import app.di.EventSessionManager
import app.model.screen.ParcelableOrigin

class GemsRewardScreenTracker(
    private val statsRepository: EventSessionManager,
) {
    fun logScreenOpened(screenSource: ParcelableOrigin) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                "gems_reward_screen_opened",
                mapOf("source" to screenSource.name),
            )
        )
    }
}
