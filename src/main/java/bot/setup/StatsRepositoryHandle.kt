package bot.setup

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds the given AnalyticsTracker and adds no behaviour of its own.
 */
class StatsRepositoryHandle(val statsRepository: AnalyticsTracker) {
    /** The wizard's voice page: the voice chosen for the bot. */
    operator fun invoke(voiceId: Long, voiceName: String) =
        statsRepository.trackEvent(AnalyticsEvent("create_bot_voice_chosen", mapOf("voice_id" to voiceId, "voice_name" to voiceName)))
}
