/*
 * Only holds an AnalyticsTracker; it defines no methods.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsRepositoryHolder2(@JvmField val statsRepository: AnalyticsTracker) {


}
