/*
 * Carries a single AnalyticsTracker as statsRepository, with no behaviour.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsRepositoryCarrier(val statsRepository: AnalyticsTracker)
