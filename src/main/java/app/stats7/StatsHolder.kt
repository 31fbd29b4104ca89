/*
 * Wraps an analytics tracker, exposed as a public Java field.
 */
package app.stats7

import app.di.AnalyticsTracker

class StatsHolder(@JvmField val statsRepository: AnalyticsTracker)
