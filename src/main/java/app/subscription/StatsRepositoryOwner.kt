/*
 * Holds the analytics tracker as a public property that callers can reach.
 */
package app.subscription

import app.di.AnalyticsTracker as StatsRepository

class StatsRepositoryOwner(
    val statsRepository: StatsRepository,
)
