package app.onboarding11

import app.di.AnalyticsTracker

/**
 * The match screen's chat-opened tracker; its caller sends `tinder_match_chat_clicked` through [analytics].
 */
class Tinder_Match_chat_StatsInteractor(
    val analytics: AnalyticsTracker,
)
