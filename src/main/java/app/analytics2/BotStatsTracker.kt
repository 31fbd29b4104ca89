/*
 * Sends two bot-related analytics events through the injected AnalyticsTracker, each built as a
 * named AnalyticsEvent with its parameters.
 */
package app.analytics2

import analytics.AnalyticsEvent
import app.bot2.Trait
import app.chat5.ChatModel
import app.di.AnalyticsTracker
import app.util.CoroutineScopeHelper

class BotStatsTracker(
    val statsRepository: AnalyticsTracker,
) {

    /**
     * The model name is lowercased with Kotlin's locale-independent lowercase() before
     * CoroutineScopeHelper.propertiesOf wraps it.
     */
    fun logNlpModelSet(model: ChatModel) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "chat_settings_nlp_model_set",
                params = CoroutineScopeHelper.propertiesOf("model", model.name.lowercase())
            )
        )
    }

    /**
     * Values keep their types in the map: the friend id stays a Long and both flags stay Booleans.
     */
    fun logBotTraitToggled(trait: Trait, is_purchased: Boolean, is_enabled: Boolean, ai_friend_id: Long) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "bot_trait_toggled",
                params = mapOf(
                    "trait" to trait.name,
                    "friend_id" to ai_friend_id,
                    "is_purchased" to is_purchased,
                    "is_enabled" to is_enabled
                )
            )
        )
    }

}
