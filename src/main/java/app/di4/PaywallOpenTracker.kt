package app.di4

import app.analytics.AnalyticsEvent
import app.billing.model2.ChatType
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

/** Records that a paywall was opened: from which screen, by what, and for which friend or chat. */
class PaywallOpenTracker(private val statsRepository: AnalyticsTracker) {

    fun trackPaywallOpened(
        navigationSourceId: ParcelableOrigin,
        chatType: ChatType,
        inputStateSource: ParcelableOrigin,
        friendId: Long?,
        chatId: String?,
    ) {
        val params = buildMap<String, Any> {
            put("screen_source", navigationSourceId.name)
            put("trigger", chatType.value)
            put("source", inputStateSource.name)
            friendId?.let { put("friend_id", it) }
            chatId?.let { put("chat_id", it) }
        }
        statsRepository.trackEvent(AnalyticsEvent("paywall_screen_opened", params))
    }
}
