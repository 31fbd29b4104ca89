package app.di4

import app.di.AnalyticsTracker

/**
 * Exposes the given AnalyticsTracker as statsRepository and adds no behaviour.
 */
public class StatsRepositoryHolder4(
    public final val statsRepository: AnalyticsTracker,
)
