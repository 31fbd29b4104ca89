package app.cancelsubscription

import analytics.AnalyticsEvent
import app.billing2.BillingType
import com.cytero.rolechat.R
import notification.showNotification
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

// Loads the profile and, depending on the billing type, opens the matching profile link.
// Without a billing type, resolves the subscription date and shows a success message,
// or an already-cancelled message if that fails.
class SubscriptionCancelHandler(
    private val viewModel: ProfileEditViewModel,
) {
    suspend fun cancel() {
        val profile = viewModel.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)

        // Billing type is read from the current UI state after the profile fetch; other types do
        // nothing.
        when (viewModel.uiStateFlow.value.billingType) {
//PENDING            BillingType.Apple -> {
//PENDING                viewModel.openProfileLink(profile.userId, profile.profileLink)
//PENDING            }
//PENDING
            BillingType.WAVE -> {
                // Stripe passes waveUserId where Apple passes profileLink.
                viewModel.openProfileLink(profile.userId, profile.waveUserId)
            }

            BillingType.STRIPE, null -> {
                // Cancellation is rethrown; any other failure becomes a failed result
                val durationDays = try {
                    val duration = viewModel.cancelSubscriptionInteractor.resolveBillingDuration()
                    // A new formatter per call, so no SimpleDateFormat instance is shared; the
                    // pattern gives two-digit day and month, four-digit year.
                    val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    Result.success(formatter.format(duration))
                } catch (e: Throwable) {
                    // Coroutine cancellation uses this exception type, so cancelling the caller is
                    // not turned into a failed result.
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }

                // Result is either success or failure, so exactly one of the two messages is
                // shown.
                if (durationDays.isSuccess) {
                    // Cannot throw here because isSuccess was checked.
                    val cancelledDays = durationDays.getOrThrow()
                    viewModel.sendCancelSubscriptionStatsInteractor.statsRepository.sendEvent(
                        AnalyticsEvent("subscription_cancelled")
                    )
                    val message = viewModel.stringManager.getString(
                        arrayOf(cancelledDays), R.string.cancel_subscription_succeed
                    )
                    viewModel.notificationManager.showNotification(message)
                }

                if (durationDays.exceptionOrNull() != null) {
                    val message = viewModel.stringManager.getString(
                        arrayOf(), R.string.cancel_subscription_failed_already_cancelled
                    )
                    viewModel.notificationManager.showNotification(message)
                }
            }

            else -> {}
        }
    }
}
