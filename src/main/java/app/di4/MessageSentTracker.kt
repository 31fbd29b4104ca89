package app.di4

import analytics.AnalyticsEvent
import app.chat5.Dialog2
import app.di.AnalyticsTracker
import app.di.UserEventChecker

/**
 * Records the one-time "message_sent_10" event when any dialog has at least
 * [TEN_MESSAGES_THRESHOLD] sent plus received messages. A stored flag keeps
 * the event from firing again.
 */
class MessageSentTracker(
    private val dialogAnalyticsRepository: UserEventChecker,
    private val statsRepository: AnalyticsTracker
) {

    suspend fun trackMessagesSent(list: List<Dialog2>) {
        if (dialogAnalyticsRepository.isTenMessagesSentEventStored()) {
            return
        }
        val hasTenMessages = list.any {
            // Counts are summed per dialog, not across dialogs. For example, two dialogs with 6
            // messages each do not fire.
            it.stats.messagesSentFromUser + it.stats.messagesReceived >= TEN_MESSAGES_THRESHOLD
        }
        if (hasTenMessages) {
            statsRepository.trackEvent(
                AnalyticsEvent(
                    name = "message_sent_10",
                    attributionIds = arrayOf("lnupjp")
                )
            )
            // The flag is set only after trackEvent returns. If tracking throws, it stays unset.
            dialogAnalyticsRepository.tenMessagesSentEventStorage.set(true)
        }
    }

    private companion object {
        const val TEN_MESSAGES_THRESHOLD = 10
    }
}
