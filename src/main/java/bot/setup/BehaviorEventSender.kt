/*
 * Reports the behaviour presets chosen for a new bot as one analytics event, carrying them as a
 * JSON array.
 */
package bot.setup

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLambda
import app.di.AnalyticsTracker
import org.json.JSONArray

class BehaviorEventSender(val statsRepository: AnalyticsTracker) {

    fun sendCreateBotBehavior(presets: List<String>) {
        // Each preset passes through PresetToJson, and the pieces are joined inside brackets and
        // then parsed. An empty list gives an empty array, and text that is not valid JSON makes
        // JSONArray throw.
        val behaviorArray = JSONArray(
            presets.joinToString(prefix = "[", postfix = "]", transform = AnalyticsLambda.PresetToJson)
        )
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_bot_behavior_chosen",
                params = mapOf(
                    "behavior" to behaviorArray
                )
            )
        )
    }
}
