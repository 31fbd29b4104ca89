/*
 * Sends the one-time message_sent_5 analytics event once any dialog reaches five messages, then
 * saves a flag so that later calls return early.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.chat5.Dialog2
import app.di.AnalyticsTracker
import app.di.UserEventChecker

class MessageSentTracker2(
    private val dialogAnalyticsRepository: UserEventChecker,
    private val statsRepository: AnalyticsTracker,
) {

    suspend fun trackMessagesSent(list: List<Dialog2>) {
        if (dialogAnalyticsRepository.isFiveMessagesSentEventStored()) {
            return
        }

        // Sent and received messages count together, so 2 sent plus 3 received reaches 5, and an
        // empty list never does.
        val anyDialogAccomplishesFiveMessages = list.any { dialog ->
            (dialog.stats.messagesSentFromUser + dialog.stats.messagesReceived) >= 5
        }
        if (anyDialogAccomplishesFiveMessages) {
            statsRepository.trackEvent(
                AnalyticsEvent("message_sent_5", attributionIds = arrayOf("n3sguq"))
            )
            // Saved only after trackEvent returns, so if tracking throws the flag stays unset.
            dialogAnalyticsRepository.fiveMessagesSentEventStorage.save(true)
        }
    }
}
