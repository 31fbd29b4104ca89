/*
 * Holds an AnalyticsTracker as a public property and defines no behaviour.
 */
package bot.setup

import app.di.AnalyticsTracker

class StatsRepositoryBox(val statsRepository: AnalyticsTracker)
