/*
 * Sends a create-chatbot click analytics event carrying the source name and optional visibility
 * and card-type values.
 */
package app.di4

import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin
import app.analytics.AnalyticsEvent

class ChatbotCreationTracker(
    val statsRepository: AnalyticsTracker
) {
    fun trackCreateChatbotClick(source: ParcelableOrigin, isPublic: Boolean?, cardType: CardType?) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_chatbot_button_clicked",
                params = buildMap<String, Any> {
                    put("source", source.name)
                    // A null isPublic or card-type value leaves that key out of params instead of
                    // storing null.
                    isPublic?.let { put("is_public", it) }
                    cardType?.value?.let { put("card_type", it) }
                }
            )
        )
    }
}
