/*
 * Holds an AnalyticsTracker, exposed read-only as statsRepository, and adds no behavior.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsRepositoryHolder3(val statsRepository: AnalyticsTracker)
