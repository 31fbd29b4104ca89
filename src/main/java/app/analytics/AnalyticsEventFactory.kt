package app.analytics

/** Builds the go-pro unlock click event: the screen it came from, what was to be unlocked, and the chat. */
object AnalyticsEventFactory {
    fun create(screenSource: String, trigger: String, chatId: String? = null): AnalyticsEvent {
        val params = buildMap<String, Any> {
            put("screen_source", screenSource)
            put("trigger", trigger)
            chatId?.let { put("chat_id", it) }
        }
        return AnalyticsEvent("go_pro_unlock_clicked", params)
    }
}
