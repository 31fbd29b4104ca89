/*
 * Records the copilot on or off choice as an analytics event, then stores it in the chat client's
 * copilotEnabledStorage; the event goes out before the value is stored.
 */
package app.di4

import app.analytics.GeneralAnalyticEvent
import app.di.AnalyticsTracker
import app.di.ChatClient

class RoleplayCopilotToggle(
    val chatsRepository: ChatClient,
    val statsRepository: AnalyticsTracker,
) {
    suspend fun setCopilotEnabled(snapshot: Boolean) {
        statsRepository.trackEvent(
            GeneralAnalyticEvent(
                name = "roleplay_copilot_set",
                params = mapOf(
                    "is_enabled" to snapshot
                )
            )
        )
        chatsRepository
            .copilotEnabledStorage
            .set(snapshot)
    }
}
