/*
 * Opens the paywall for the gems reward button through the view model's paywallRouter. It passes
 * the same CollectChatInputStateInteractor.Default, imported under two names, as the destination
 * input, the screen source and the source.
 */
package app.gems

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.CollectChatInputStateInteractor as BankAccountInput
import app.model.screen.CollectChatInputStateInteractor

class OpenPaywallCoroutine(private val viewModel: GemsRewardViewModel) {
    suspend operator fun invoke() {
        val router = viewModel.paywallRouter

        router.showPaywall(
            destination = Paywall(BankAccountInput.Default),
            screenSource = BankAccountInput.Default,
            chatType = ChatType.GemsRewardBtn,
            source = CollectChatInputStateInteractor.Default,
        )
    }
}
