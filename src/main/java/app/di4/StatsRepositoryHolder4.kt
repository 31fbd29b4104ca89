package app.di4

import app.analytics.AnalyticsEvent
import app.avatar.AvatarSource
import app.di.AnalyticsTracker

/**
 * Exposes the given AnalyticsTracker as statsRepository.
 */
public class StatsRepositoryHolder4(
    public final val statsRepository: AnalyticsTracker,
) {
    /** The onboarding's avatar step saved its chosen picture, taken from [source]. */
    operator fun invoke(source: AvatarSource) {
        statsRepository.trackEvent(AnalyticsEvent("create_avatar_chosen", mapOf("source" to source.name.lowercase())))
    }
}
