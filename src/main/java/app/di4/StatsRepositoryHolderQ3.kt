/*
 * Wraps the injected analytics tracker and exposes it as a read-only property.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsRepositoryHolderQ3(val statsRepository: AnalyticsTracker)
