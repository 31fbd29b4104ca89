package app.di4

import app.di.AnalyticsTracker

/**
 * Holds the tracker that the chat's group-chat events are sent through.
 */
class OnBoardingStatsHolder(val statsRepository: AnalyticsTracker)
