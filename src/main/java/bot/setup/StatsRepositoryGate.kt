/*
 * Exposes the given AnalyticsTracker as a property and sends no events itself.
 */
package bot.setup

import app.di.AnalyticsTracker

class StatsRepositoryGate(val statsRepository: AnalyticsTracker)
