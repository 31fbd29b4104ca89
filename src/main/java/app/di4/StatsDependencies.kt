/*
 * Holds the analytics tracker so it can be passed as one dependency.
 */
package app.di4

import app.di.AnalyticsTracker

@Suppress("EmptyClassBlock")
class StatsDependencies(val statsRepository: AnalyticsTracker)
