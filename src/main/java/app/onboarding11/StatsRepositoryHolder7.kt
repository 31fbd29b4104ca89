/*
 * Wraps one AnalyticsTracker, exposed unchanged as the statsRepository property.
 */
package app.onboarding11

import app.di.AnalyticsTracker

class StatsRepositoryHolder7(
    val statsRepository: AnalyticsTracker,
)
