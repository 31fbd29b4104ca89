package app.flow3

import app.di.AnalyticsTracker

/** Holds the tracker that the reward calendar's closing goes through. */
class StatsRepositoryHolderThree(val statsRepository: AnalyticsTracker)
