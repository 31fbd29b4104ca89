/*
 * Sends a show_interests_clicked analytics event with the tapped action and a source chosen by
 * whether checkProfileUnchanged holds.
 */
package app.profile5

import app.analytics.AnalyticsEvent
import app.model.screen.BankAccountSource
import app.model.screen.CardSource

internal class InterestsClickCoroutine(
    private val viewModel: ProfileViewModel,
    private val action: InterestsAction) {
    suspend fun invoke() {
        // Uses CardSource when the check holds and BankAccountSource otherwise; the chosen
        // source's name goes into the params.
        val source = if (viewModel.checkProfileUnchanged()) CardSource else BankAccountSource
        viewModel.sendShowInterestsClickedStatsInteractor.send(
            AnalyticsEvent(
                event = "show_interests_clicked",
                params = mapOf("action" to action.action, "source" to source.name)
            )
        )
    }
}
