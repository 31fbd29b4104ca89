package app.chat6

import app.di.AnalyticsTracker

/**
 * Holds the analytics tracker that the gifts button logs the gift sheet's opening through.
 */
class ReactionStatsHolder(
  val api: AnalyticsTracker
)
