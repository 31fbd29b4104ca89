package app.cards

//PENDING import app.billing.model.BillingPaywallViewModel
//PENDING import app.billing.purchase.PurchaseContinueCoroutine
//PENDING import app.billing.purchase.PurchaseViewModel
//PENDING import app.chat.onboarding.ChatOnboardingViewModel
//PENDING import app.chat.onboarding.OnboardingContinueCoroutine
//PENDING import app.chatsettings.ChatSettingsFragment
//PENDING import app.chatsettings.ChatSettingsViewModel
//PENDING import app.chatsettings.RoleplaySwitchCoroutine
import app.createbanner.CreateBannersViewModel
//PENDING import app.destination.Chat
import app.destination.CreateBot
import app.domain.entity.GemsPaywallProduct
//PENDING import app.form.FormViewModel
import app.media.CodecUrl
import app.model.screen.PaymentMethod
import app.model.screen.ScreenSource
//PENDING import app.onboarding11.GreetingSendingCoroutine
//PENDING import app.onboarding2.NicknameContinueCoroutine
//PENDING import app.onboarding2.NicknameViewModel
import app.paywall.AllPlansCoroutine
import app.paywall.PaywallViewModel
import app.billing.model.PaywallViewModel2
//PENDING import app.tracking.FormEvent
import com.cytero.rolechat.R
import gems.paywall.GemsPaywallViewModel
import gems.paywall.StartCheckoutCoroutine
import kotlinx.coroutines.launch

/**
 * A no-argument button action. variant selects the action and also fixes the type receiver must
 * have. A receiver of the wrong type throws ClassCastException when invoked, not at construction.
 */
class ViewActionReference(
    private val receiver: Any?,
    private val variant: Int,
) : () -> Unit {

    //PENDING app/chatsettings ChatSettingsFragment is not in the build
    //     /**
    //      * Shorthand for variant 24, which dismisses this fragment allowing state loss.
    //      */
    //     constructor(fragment: ChatSettingsFragment) : this(fragment, 24)

    override fun invoke() {
        when (variant) {
            //PENDING variants 0-2, 15-20 and 22-26: the feed, form, billing-paywall, purchase, chat-onboarding and chat-settings view models are not in the build; 27: the nickname step's view model lacks the member it calls (NicknameContinueCoroutine)
            // 0 -> (receiver as TinderFeedViewModel).requestCards()
            // 1 -> {
            //     val receiverCopy = receiver as TinderFeedViewModel
            //     // The action only runs when the feed is in the Onboarding state and holds a card.
            //     // Otherwise the click is dropped.
            //     val onboarding = receiverCopy.cardsFlow.state.value as? Onboarding
            //     if (onboarding != null) {
            //         val cardCopy = onboarding.card
            //         if (cardCopy != null) {
            //             val greetingDependencies = receiverCopy.greetingDependencies
            //             // The greeting coroutine is launched and not awaited, so navigation to the
            //             // chat can happen before the greeting is sent.
            //             greetingDependencies.scope.launch(
            //                 block = GreetingSendingCoroutine(greetingDependencies, cardCopy, null)
            //             )
            //             receiverCopy.router.navigate(Chat(cardCopy.user.friendId, null))
            //         }
            //     }
            // }
            // 2 -> {
            //     val receiverCopy = receiver as FormViewModel
            //     val flowValue = receiverCopy.state
            //     // Compare-and-set loop: it retries until the toggle is applied to the value it
            //     // read, so a concurrent update is not overwritten.
            //     do {
            //         val state = flowValue.value
            //     } while (!flowValue.compareAndSet(state, state.copy(expanded = !state.expanded)))
            //     // The value is read again after the loop, so it may include a later update. The
            //     // sent flag limits EXPANDED to once per view model; collapsing and expanding again
            //     // sends nothing.
            //     if (flowValue.value.expanded && !receiverCopy.sent) {
            //         receiverCopy.sent = true
            //         receiverCopy.events.send(FormEvent.EXPANDED, null)
            //     }
            // }
            3 -> {
                val receiverCopy = receiver as PaywallViewModel
                // Stats go out before the link opens. The privacy and terms branches differ only
                // in their stats stream and string resource.
                receiverCopy.sendPrivacyPolicyLinkClickedStatsInteractor.trackPolicyLinkClick(receiverCopy.fallbackSource!!)
                val command = CodecUrl(
                    receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_privacy_policy_link),
                    1
                )
                receiverCopy.router.open(command)
            }
            4 -> {
                val receiverCopy = receiver as PaywallViewModel
                receiverCopy.sendTermsOfUseLinkClickedStatsInteractor.trackTermsLinkClick(receiverCopy.fallbackSource!!)
                val command = CodecUrl(
                    receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_terms_of_use_link),
                    1
                )
                receiverCopy.router.open(command)
            }
            5 -> (receiver as PaywallViewModel).onRestorePurchasesClicked()
            6 -> (receiver as PaywallViewModel).onCloseClicked()
            7 -> (receiver as PaywallViewModel).onContinueClicked()
            8 -> {
                val receiverCopy = receiver as PaywallViewModel
                receiverCopy.scope().launch(block = AllPlansCoroutine(receiverCopy, null))
            }
            // Variants 9 and 14 do the same thing.
            9 -> (receiver as GemsPaywallViewModel).router.back()
            10 -> {
                // Restoring purchases does nothing on this screen.
            }
            11 -> {
                val receiverCopy = receiver as GemsPaywallViewModel
                receiverCopy.sendPrivacyPolicyLinkClickedStatsInteractor.trackPolicyLinkClick(PaymentMethod.GEMS)
                val command = CodecUrl(
                    receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_privacy_policy_link),
                    1
                )
                receiverCopy.router.open(command)
            }
            12 -> {
                val receiverCopy = receiver as GemsPaywallViewModel
                receiverCopy.sendTermsOfUseLinkClickedStatsInteractor.trackTermsLinkClick(PaymentMethod.GEMS)
                val command = CodecUrl(
                    receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_terms_of_use_link),
                    1
                )
                receiverCopy.router.open(command)
            }
            13 -> {
                val receiverCopy = receiver as GemsPaywallViewModel
                // With no selected product, or a null productId, nothing happens and
                // purchaseLoading is left as it was.
                val product = receiverCopy.selectedProduct.value as GemsPaywallProduct?
                if (product != null) {
                    val productId = product.productId
                    if (productId != null) {
                        // Loading is switched on before the checkout coroutine is launched.
                        receiverCopy._purchaseLoading.value = true
                        receiverCopy.scope().launch { StartCheckoutCoroutine(receiverCopy, productId)(this) }
                    }
                }
            }
            14 -> (receiver as GemsPaywallViewModel).router.back()
            // 15 -> (receiver as BillingPaywallViewModel).onBackClicked()
            // 16 -> (receiver as BillingPaywallViewModel).onContinueClicked()
            // 17 -> {
            //     val receiverCopy = receiver as BillingPaywallViewModel
            //     receiverCopy.privacyPolicyClickedStats.send(receiverCopy.fallbackSource)
            //     val command = CodecUrl(
            //         receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_privacy_policy_link),
            //         1
            //     )
            //     receiverCopy.router.open(command)
            // }
            // 18 -> {
            //     val receiverCopy = receiver as BillingPaywallViewModel
            //     receiverCopy.termsOfUseClickedStats.send(receiverCopy.fallbackSource)
            //     val command = CodecUrl(
            //         receiverCopy.stringManager.getString(arrayOf(), R.string.rolechat_terms_of_use_link),
            //         1
            //     )
            //     receiverCopy.router.open(command)
            // }
            // 19 -> (receiver as BillingPaywallViewModel).onRestoreClicked()
            // 20 -> {
            //     val receiverCopy = receiver as PurchaseViewModel
            //     receiverCopy.scope().launch(block = PurchaseContinueCoroutine(receiverCopy, null))
            // }
            21 -> (receiver as PaywallViewModel2).onContinueClicked()
            // 22 -> {
            //     val receiverCopy = receiver as ChatOnboardingViewModel
            //     receiverCopy.scope().launch(block = OnboardingContinueCoroutine(receiverCopy, null))
            // }
            // 23 -> (receiver as ChatOnboardingViewModel).onCloseClicked()
            // 24 -> (receiver as ChatSettingsFragment).dismissAllowingStateLoss()
            // 25 -> {
            //     val flowValue = (receiver as ChatSettingsViewModel).showRoleplayDialogFlow
            //     // Same compare-and-set toggle, applied here to dialog visibility.
            //     do {
            //         val value = flowValue.value
            //     } while (!flowValue.compareAndSet(value, !value))
            // }
            // 26 -> {
            //     val receiverCopy = receiver as ChatSettingsViewModel
            //     receiverCopy.scope().launch(block = RoleplaySwitchCoroutine(receiverCopy, null))
            // }
            // 27 -> {
            //     val receiverCopy = receiver as NicknameViewModel
            //     // The click is dropped while loadingState is true.
            //     if (!receiverCopy.loadingState.value) {
            //         receiverCopy.scope().launch(block = NicknameContinueCoroutine(receiverCopy, null))
            //     }
            // }
            else -> {
                // Every variant not listed above, including negative ones, lands here. The banner
                // stats are sent before navigating to bot creation.
                val receiverCopy = receiver as CreateBannersViewModel
                receiverCopy.chatbotCreateButtonClickedStatsInteractor.trackCreateChatbotClick(ScreenSource.BANNERS, null, null)
                receiverCopy.router.navigate(CreateBot())
            }
        }
    }
}
