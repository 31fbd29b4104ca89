/*
 * Wraps an AnalyticsTracker; callers track events through its statsRepository property.
 */
package app.stats5

import app.di.AnalyticsTracker

class StatsHolderThree(val statsRepository: AnalyticsTracker)
