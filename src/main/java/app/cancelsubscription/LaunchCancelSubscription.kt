package app.cancelsubscription

import navigation.IntentRequest

// Builds the support e-mail intent for cancelling the subscription, sends the stats event
// and launches the intent with request code 10.
class LaunchCancelSubscription(
    private val viewModel: ProfileEditViewModel,
) {
    suspend fun launch() {
        val intent = viewModel.getSupportEmailIntentInteractor.buildSupportEmailIntent("Cancel Subscription", true)
        // Request code 10 lets the result be matched to this request.
        val request = IntentRequest(intent, requestCode = 10)
        // The stats event is sent before launching, so it is recorded even if the launch fails.
        viewModel.sendCancelSubscriptionSentStatsInteractor.sendCancelEmailEvent()
        viewModel.router.open(request)
    }
}
