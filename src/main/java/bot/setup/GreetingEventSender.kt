/*
 * Reports the greeting picked for a new bot as one analytics event, with its text and whether it
 * was generated.
 */
package bot.setup

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class GreetingEventSender(val statsRepository: AnalyticsTracker) {

    fun sendCreateBotGreeting(text: String, isGenerated: Boolean) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_bot_greeting_chosen",
                params = mapOf(
                    "text" to text,
                    "is_generated" to isGenerated
                )
            )
        )
    }
}
