/*
 * Wraps an AnalyticsTracker and exposes it to callers as statsRepository, adding no logic.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsReporter(val statsRepository: AnalyticsTracker)
