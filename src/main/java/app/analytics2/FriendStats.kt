/*
 * Holds the AnalyticsTracker given at construction in a private property and declares nothing
 * else.
 */
package app.analytics2

import app.di.AnalyticsTracker

class FriendStats(
    private val statsRepository: AnalyticsTracker,
)
