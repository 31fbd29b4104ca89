/*
 * Registers the billing and paywall dependencies with Koin: stateless analytics senders as
 * factories, one shared placement group change checker, and five paywall view models built from
 * injected values. Koin resolves each get() by the type of the constructor parameter it fills, so
 * every such type must be registered in the running Koin graph before a view model is requested.
 * Two of the view models also read values that the caller passes as parameters at injection time,
 * and those values are matched by position.
 */
package app.billing.model

import app.billing.stats.GetPlacementGroupInteractor
import app.billing.stats.LoginTriggerEvent
import app.billing.stats.SendPaymentRateClickedStats
import app.billing.stats.SendPaywallCloseClickedStats
import app.billing.stats.SendPaywallContinueClickedStats
import app.billing.stats.SendRestorePurchaseClickedStats
import app.paywall.dialog.PaywallDialogViewModel
import app.paywall.plus.PlusPaywallViewModel
import app.subscription.SendPaymentCanceledStats
import app.subscription.SendPaymentCompletedStats
import gems.paywall.GemsPaywallViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentModule = module {
    // Factory gives each requester a new instance; these stat senders need only the analytics
    // tracker resolved from the graph.
    factory { SendPaywallCloseClickedStats(analyticsTracker = get()) }
    factory { SendPaywallContinueClickedStats(analyticsTracker = get()) }
    factory { SendRestorePurchaseClickedStats(analyticsTracker = get()) }
    factory { SendPaymentCompletedStats(analyticsTracker = get()) }
    factory { SendPaymentCanceledStats(analyticsTracker = get()) }
    factory { LoginTriggerEvent() }
    // Two positional get() calls, each resolved by the type of the matching constructor parameter.
    factory { GetPlacementGroupInteractor(get(), get()) }
    // Single keeps one checker for the whole Koin context, so every consumer shares whatever state
    // it holds.
    single { PlacementGroupChangeChecker(get()) }
    // Reads the first and third injection parameters by index, so callers must pass at least three
    // values in the order this definition expects; every remaining argument comes from the graph
    // by type.
    viewModel { params ->
        PlacementPaywallViewModel(
            params[0],
            params[2],
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Named arguments tie each graph lookup to its parameter; the first two injection parameters
    // become the paywall source and a nullable Long, so callers must supply both in that order.
    viewModel { parameters ->
        PaywallViewModel2(
            paywallSource = parameters[0],
            fallbackSource = parameters[1],
            router = get(),
            sendPaymentRateClickedStatsInteractor = get(),
            getCurrentPlacementGroupInteractor = get(),
            addLifetimePurchaseInteractor = get(),
            sendPaywallCloseClickedStatsInteractor = get(),
            sendPaywallPricesShownStatsInteractor = get(),
            sendTermsOfUseLinkClickedStatsInteractor = get(),
            sendPaywallContinueClickedStatsInteractor = get(),
            sendPaymentCompletedStatsInteractor = get(),
            makePurchaseInteractor = get(),
            onSubscriptionPurchasedInteractor = get(),
            hasLifetimeSubscriptionInteractor = get(),
            getPaymentRatesInteractor = get(),
            appCoroutineScope = get(),
            sendPrivacyPolicyLinkClickedStatsInteractor = get(),
            sendRestorePurchaseClickedStatsInteractor = get(),
            sendPaymentCanceledStatsInteractor = get(),
            stringManager = get(),
            restorePurchasesInteractor = get(),
            notificationManager = get(),
            defaultErrorHandler = get(),
            claimDailyRewardInteractor = get(),
        )
    }
    // Built without injection parameters, so it can be requested with no arguments; every
    // constructor value comes from the graph by type.
    viewModel {
        PlusPaywallViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Only three collaborators, each resolved positionally by the parameter's type.
    viewModel {
        PaywallDialogViewModel(get(), get(), get())
    }
    viewModel {
        GemsPaywallViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Koin resolves definitions when they are requested, not when they are declared, so
    // registering this sender after the view models does not affect the view models that depend on
    // it.
    factory { SendPaymentRateClickedStats(analyticsTracker = get()) }
}
