/*
 * Sends one analytics event with no parameters each time cancel is called.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.di.EventSessionManager
import javax.inject.Inject

class MessageSelectionStats @Inject constructor(
    val statsRepository: EventSessionManager,
) {
    fun cancel() {
        statsRepository.trackEvent(AnalyticsEvent("message_selection_cancel"))
    }
}
