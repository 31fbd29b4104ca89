package bot.setup

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds the given AnalyticsTracker; it reports the age page's choice.
 */
class StatsRepositoryKeeper(val statsRepository: AnalyticsTracker) {
    /** The wizard's age page: the bot's age, kept as it was. */
    operator fun invoke(age: Int) =
        statsRepository.trackEvent(AnalyticsEvent("create_bot_age_chosen", mapOf("age" to age)))
}
