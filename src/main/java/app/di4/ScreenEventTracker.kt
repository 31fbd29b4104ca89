/*
 * Builds screen analytics events through AnalyticsEventFactory from a screen source and a chat
 * type, and sends each one through the analytics tracker.
 */
package app.di4

import app.analytics.AnalyticsEventFactory
import app.billing.model2.ChatType
import app.di.AnalyticsTracker
import app.model.screen.ChatScreen
import app.model.screen.ParcelableOrigin

class ScreenEventTracker(private val statsRepository: AnalyticsTracker) {

    fun logScreenEvent(screenSource: ParcelableOrigin, trigger: ChatType) {
        val event = AnalyticsEventFactory.create(
            screenSource = screenSource.name,
            trigger = trigger.value
        )
        statsRepository.trackEvent(event)
    }

    /**
     * Unlike logScreenEvent, takes the source from the ChatScreen and adds the bot id as a string
     * chat id; a null botId gives a null chat id.
     */
    internal fun logScreenEventWithId(screenSource: ChatScreen, trigger: ChatType, botId: Long?) {
        val event = AnalyticsEventFactory.create(
            trigger = trigger.value,
            screenSource = screenSource.source,
            chatId = botId?.toString()
        )
        statsRepository.trackEvent(event)
    }

}
