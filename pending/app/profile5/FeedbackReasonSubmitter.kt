/*
 * Runs the support feedback flow. It tracks the dialog opening, lets the user pick a sheet option
 * and tracks the dialog closing. If an option was picked, it logs its value as an analytics event
 * and opens the support email intent built for that reason through the router.
 */
package app.profile5

import app.model.screen.CardSource
import app.profile4.ChatStatus
import app.support.SheetOption
import app.analytics.AnalyticsEvent
import app.navigation.IntentScreen

class FeedbackReasonSubmitter(private val viewModel: ProfileViewModel) {

    suspend fun submit() {
        viewModel.sendDialogOpenedInteractor.track(CardSource.Profile, ChatStatus.Support)

        val isCancelled = viewModel.isCancelSubscriptionAvailableInteractor.repository.dataSource.isSubscriptionCancelled()
        // The cancel option is only offered when the flag is not set
        val options = SheetOption.entries.filter { !isCancelled || it != SheetOption.CancelSubscription }
        val selectedOption = viewModel.bridge.selectOption(options)

        // Closing is tracked before the null check, so a dismissed sheet still pairs each open
        // event with a close.
        viewModel.sendDialogClosedInteractor.track(CardSource.Profile, ChatStatus.Support)

        if (selectedOption == null) return

        viewModel.sendSupportActionSelectedStatsInteractor.statsRepository.sendEvent(
            AnalyticsEvent(
                eventName = "feedback_reason_selected",
                extraParams = mapOf(
                    "reason" to selectedOption.value
                )
            )
        )

        // The hint flag is set only for CancelSubscription, which the filter above keeps whenever
        // the cancelled flag is false.
        val intent = viewModel.getSupportEmailIntentInteractor.createIntent(
            reason = selectedOption.value,
            showCancelSubscriptionHint = selectedOption == SheetOption.CancelSubscription
        )
        viewModel.router.open(IntentScreen(intent))
    }
}
