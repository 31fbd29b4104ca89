package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/** The wizard's voice page: a voice preview that starts playing. */
class IxmeRelPlayTracker(
    private val statsRepository: AnalyticsTracker
) {
    operator fun invoke(voiceName: String) {
        statsRepository.trackEvent(AnalyticsEvent(name = "create_bot_voice_play_clicked", params = mapOf("voice_name" to voiceName)))
    }
}
