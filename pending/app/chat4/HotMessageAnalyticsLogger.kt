/*
 * For each text message item in the list whose score is positive, logs one hot_message_detected
 * analytics event with that message's id and score. Other items, and scores of zero or below, are
 * skipped.
 */
package app.chat4

import app.analytics.AnalyticsEvent
import chat.item.TextMessageItem

class HotMessageAnalyticsLogger(
    private val messages: List<Any?>, private val viewModel: ChatViewModel
) {
    fun log() {
        messages.forEach { item ->
            if (item is TextMessageItem && item.score > 0) {
                viewModel.chatAnalytics.analytics.logEvent(
                    AnalyticsEvent(
                        name = "hot_message_detected",
                        params = mapOf(
                            "message_id" to item.messageId,
                            "score" to item.score
                        )
                    )
                )
            }
        }
    }
}
