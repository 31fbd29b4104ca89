/*
 * Holds an AnalyticsTracker as a public property, and its body is empty.
 */
package bot.setup

import app.di.AnalyticsTracker

class StatsRepositoryWrapper(val statsRepository: AnalyticsTracker) {
}
