/*
 * Launches a coroutine that shows the onboarding paywall unless the profile flag is set. The
 * paywall is refreshed with false before it is shown.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.BankAccountState
import kotlinx.coroutines.launch

fun HomeViewModel.loadOfferCoroutine() {
    viewModelScope.launch {
        // If this returns true, the coroutine ends before the refresh, so nothing is shown.
        if (getProfileFlag()) return@launch

        saveSplashPaywallShown.refreshPaywall(false)

        paywallRouter.showPaywall(
            destination = Paywall(BankAccountState.Onboarding),
            screenSource = BankAccountState.Onboarding,
            chatType = ChatType.OnboardingBot,
            friendId = chatOnboardingProfileId.loadBillingPeriod().profileId
        )
    }
}
