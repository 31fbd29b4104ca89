package app.subscription

import app.di.AnalyticsTracker as StatsRepository

/**
 * Keeps a private reference to the stats repository and declares no members.
 */
class StatsRepositoryKeeper constructor(
    private val statsRepository: StatsRepository,
)
