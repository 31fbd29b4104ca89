/*
 * Each call increments the SyncCounter count, then reads it back and sends that value as the
 * "times" parameter of a balloon_reset_chat_shown analytics event.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.di.EventSessionManager
import app.chat.state3.SyncCounter

internal class ResetBalloonInteractor2(
    private val resetBalloonRepository: SyncCounter,
    private val statsRepository: EventSessionManager,
) {
    suspend operator fun invoke() {
        // The fetch must follow the increment so the reported count already includes this call.
        resetBalloonRepository.incrementCount()
        val count = resetBalloonRepository.fetchCount()
        val params = mapOf(KEY_TIMES to count)
        statsRepository.trackEvent(AnalyticsEvent(RESET_BALLOON_CHAT_SHOWN, params))
    }

    companion object {
        private const val KEY_TIMES = "times"
        private const val RESET_BALLOON_CHAT_SHOWN = "balloon_reset_chat_shown"
    }
}
