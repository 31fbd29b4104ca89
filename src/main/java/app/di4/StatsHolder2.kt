/*
 * Only exposes its AnalyticsTracker as a public property; it has no methods.
 */
package app.di4

import app.di.AnalyticsTracker

internal class StatsHolder2(
     val statsRepository: AnalyticsTracker,
){

}
