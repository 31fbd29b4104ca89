/*
 * Carries an AnalyticsTracker in one public property and adds no logic.
 */
package bot.setup

import app.di.AnalyticsTracker

class StatsRepositoryLink(val statsRepository: AnalyticsTracker)
