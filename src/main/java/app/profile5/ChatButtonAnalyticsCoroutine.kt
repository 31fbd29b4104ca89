/*
 * Opens the profile screen for the viewed profileId, then sends a btn_chat_clicked event tagged
 * with the BankAccountSource name.
 */
package app.profile5

import app.analytics.AnalyticsEvent
import app.model.screen.BankAccountSource

internal class ChatButtonAnalyticsCoroutine(private val viewModel: ProfileViewModel) {
    suspend fun invoke() {
        viewModel.openProfileScreen(viewModel.profileId)
        viewModel.sendProfileChatClickedStatsInteractor.send(
            event = AnalyticsEvent(name = "btn_chat_clicked", params = mapOf("source" to BankAccountSource.name)))
    }
}
