package bot.setup

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/** Reports a tap on the greeting step's regenerate button. */
class SendBotGreetingRegenerateClickedStatsInteractor(private val statsRepository: AnalyticsTracker) {
    operator fun invoke() {
        statsRepository.trackEvent(AnalyticsEvent("create_bot_greeting_regenerate_clicked"))
    }
}
