package app.chat6

import app.di.AnalyticsTracker

/**
 * Only holds the analytics tracker; it exposes no members itself.
 */
class ReactionStatsHolder(
  private val statsRepository: AnalyticsTracker
)
