package app.gems

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.BankAccountInput
import app.model.screen.CollectChatInputStateInteractor

/**
 * Opens the paywall for the gems reward button, with ChatType.GemsRewardBtn recorded as the chat
 * state source.
 */
class OpenPaywallCoroutine(private val viewModel: GemsRewardViewModel) {
    suspend operator fun invoke() {
        val router = viewModel.paywallRouter

        router.showPaywall(
            source = Paywall(BankAccountInput.Default),
            style = BankAccountInput.Default,
            needToChatStateSourceType = ChatType.GemsRewardBtn,
            onSubComplete = CollectChatInputStateInteractor.Default,
        )
    }
}
