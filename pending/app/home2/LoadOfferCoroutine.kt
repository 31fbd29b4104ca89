package app.home2

import androidx.lifecycle.viewModelScope
import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ChatCategory
import app.model.screen.PaywallEntry
import app.model.screen.PaywallPlacement
import kotlinx.coroutines.launch

fun HomeViewModel.loadOfferCoroutine() {
    viewModelScope.launch {
        // Returns early when the profile flag is set, so nothing is reset or shown.
        if (getProfileFlag()) return@launch

        // The splash-paywall flag is cleared before the onboarding paywall is shown.
        saveSplashPaywallShown(false)

        paywallRouter.showPaywall(
            source = Paywall(PaywallEntry.Onboarding),
            placement = PaywallPlacement.Onboarding,
            chatType = ChatCategory.Onboarding,
            paywallType = ChatType.OnboardingBot,
            profileId = chatOnboardingProfileId().profileId
        )
    }
}
