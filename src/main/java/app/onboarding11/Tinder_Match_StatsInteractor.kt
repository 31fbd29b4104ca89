package app.onboarding11

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Sends the match screen's close event (the match view model's sendTinderMatchClosedInteractor).
 */
class Tinder_Match_StatsInteractor(
    val analytics: AnalyticsTracker,
) {
    fun inNextRegion() {
        analytics.track(AnalyticsEvent("tinder_match_closed"))
    }
}
