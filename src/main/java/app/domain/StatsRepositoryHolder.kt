/*
 * Holds an AnalyticsTracker, exposed under the property name statsRepository.
 */
package app.domain

import app.di.AnalyticsTracker

class StatsRepositoryHolder(val statsRepository: AnalyticsTracker)
