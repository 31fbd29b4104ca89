/*
 * Reports chat clicks to the injected AnalyticsTracker as a chat_clicked event with one
 * attribution id.
 */
package app.analytics2

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class ChatClickTracker(
    private val statsRepository: AnalyticsTracker,
) {

    fun logChatClicked(screenSource: ParcelableOrigin, friendId: Long?, groupChatId: String?) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "chat_clicked",
                params = buildMap<String, Any> {
                    put("source", screenSource.name)
                    // source is always present; friend_id and group_chat_id are added only when
                    // non-null, so an event may carry both, one or neither.
                    if (friendId != null) {
                        put("friend_id", friendId)
                    }
                    if (groupChatId != null) {
                        put("group_chat_id", groupChatId)
                    }
                },
                attributionIds = arrayOf("EVENT_TOKEN"),
            )
        )
    }

}
