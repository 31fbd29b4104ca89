/*
 * Suspends until limitReached first emits true, then tracks one limit_message_displayed analytics
 * event and returns. Later emissions are ignored.
 */
package app.chat2

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class LimitMessageCoroutine(private val owner: ChatScreenViewModel) {
    suspend fun run() {
        owner.limitReached.filter { it }.first()
        owner.analytics.tracker.track(AnalyticsEvent("limit_message_displayed"))
    }
}
