/*
 * Declares the Koin definitions for gems, subscriptions, paywalls and the reward calendar. A
 * single is created once and shared, while a factory builds a new instance on each lookup. Each
 * get() is resolved by the constructor parameter's type, so any missing definition fails only when
 * its consumer is first created. Screens are bound to their destinations through registerScreen,
 * and several view models take runtime parameters from their caller.
 */
package billing

import app.di4.FactoryLambda
import app.di.SingleDefinition
import app.di.BillingRepository
import app.di.ProductLoader
import app.di4.PaywallOpenTracker
import app.di4.PaywallPlacementChecker
import app.subscription.GetCurrentPlacementGroup
import app.di.RepositoryProvider
import app.di.StripeDataSource
import app.activity.ActivityCollector
import app.di4.RemoteConfigReader
import app.di4.SupportEmailFactory
import app.di4.TelephonyCountryProvider
import android.content.Context
import android.telephony.TelephonyManager
import network.APP_VERSION
import app.interactor.SetUserIsPremiumInteractor
import app.subscription.ActiveSubscriptionFinder
import app.subscription.GetBillingDurationUseCase
import app.subscription.GetBillingTypeInteractor
import app.subscription.SubscriptionSyncValidator
import app.domain.entity.Gems
import app.gems.reward.GemsSpendInteractor
import app.gems.reward.GemsSyncInteractor
import app.storage.StorageFactory
import app.storage.StorageType
import interactor.PurchaseProductWithGemsInteractor
import app.billing.model.PaywallTab
import app.billing.model.registerScreen
import app.config.ConfigDeps
import app.dailyreward.DailyRewardViewModel
import app.flow3.StatsRepositoryHolder
import app.flow3.StatsRepositoryHolderTwo
import app.destination.GemsPaywall
import app.di4.ChatListEmpty
import app.gems.GemsManager
import app.gems.reward.GemsBalanceInteractor
import avatar.GetPaywallBotAvatarInteractor
import gems.paywall.GemsPaywallDestination
import gems.paywall.GemsPaywallViewModel
import kotlinx.serialization.json.Json
import app.billing.model.PaywallViewModel2
import app.billing.stats.SendPaymentRateClickedStats
import app.billing.stats.SendPaywallCloseClickedStats
import app.billing.stats.SendPaywallContinueClickedStats
import app.billing.stats.SendRestorePurchaseClickedStats
import app.destination.Paywall
import app.destination.SpecialOffer
import app.billing.model.SpecialOfferScreen
import app.paywall.PaywallViewModel as SpecialOfferViewModel
import app.paywall.ui.PaywallViewModel as PreSpecialOfferViewModel
import app.di4.PaywallHolder
import app.di4.PaywallPricesTracker
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker
import app.flow3.DailyRewardClaimer
import app.subscription.PaymentAnalyticsTracker
import app.subscription.PlacementGroupChangeChecker
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryLoader
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryOwner
import app.subscription.StatsRepositoryKeeper
import app.subscription.SubscriptionSyncHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.di5.GemsPresenter
import app.destination.GemsRewardCalendar
import app.flow3.StatsRepositoryHolderThree
import app.gems.GemsRewardViewModel
import app.gems.RewardCalendarScreen
import app.gems.reward.GemsClaimInteractor
import app.gems.reward.GemsHistoryInteractor
import app.gems.reward.GemsRewardScreenTracker
import app.gems.reward.GemsStatsLogger
import app.gems.reward.GemsStatsReporter
import app.gems.reward.GemsStatsTracker
import app.startup.HapticFeedbackHelper
import org.koin.android.ext.koin.androidContext

/**
 * Buying gems through checkout and spending them on items; subscriptions bought through the
 * payment sheet ([BillingRepository], which hands the sheet to the activity and waits for its answer),
 * and the premium flag kept in step with billing ([SubscriptionSyncValidator]).
 */
val billingModule = module {
    // One gems storage for the repository that writes the balance and for those that show it.
    single(named("gems_storage")) {
        // The named qualifier lets the repository and GemsManager reach this same persistent
        // storage instance.
        get<StorageFactory>(named(StorageType.PERSISTENT)).storage(Gems::class.java, "gems_storage", null)
    }
    single {
        // Long::class.javaObjectType is the boxed Long class, which keys the last-reward timestamp
        // storage as an object type rather than a primitive.
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        RepositoryProvider(
            get(),
            get(named("gems_storage")),
            storages.storage(Long::class.javaObjectType, "last_tinder_gems_reward_storage", null),
        )
    }
    // GemsManager is built afresh on each lookup, but it wraps the shared gems storage, so every
    // instance sees the same balance.
    factory { GemsManager(get(named("gems_storage"))) }
    factory { GemsSpendInteractor(get()) }
    factory { GemsSyncInteractor(get()) }
    factory { PurchaseProductWithGemsInteractor(get()) }
    single { StripeDataSource(get(), get()) }
    factory { RemoteConfigReader(get()) }
    factory { ActivityCollector(get()) }
    // As a single, every consumer shares one BillingRepository and whatever it holds between
    // calls.
    single { BillingRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SetUserIsPremiumInteractor(get()) }
    single { SubscriptionSyncValidator(get(), get(), get()) }
    // The factory lambda's result is cast with as, so a mismatched type throws ClassCastException
    // when it is resolved.
    factory { FactoryLambda.appsListFactory(this, it) as GetBillingTypeInteractor }
    factory { FactoryLambda.appsFactory(this, it) as ActiveSubscriptionFinder }
    factory { PaywallRepositoryLoader(get()) }
    factory { GetBillingDurationUseCase(get(), get()) }
    factory {
        val telephonyManager = get<Context>().getSystemService(TelephonyManager::class.java)
        // The support email is built with the build's APP_VERSION and the country taken from the
        // telephony service.
        SupportEmailFactory(APP_VERSION, TelephonyCountryProvider(telephonyManager), get(), get(), get())
    }
    // The product loader comes from a shared definition lambda, and the cast pins the bound type
    // to ProductLoader.
    single { SingleDefinition.PRODUCT_LOADER(this, it) as ProductLoader }
    factory { GetCurrentPlacementGroup() }
    factory { PaywallPlacementChecker(get(), get()) }
    // As a single, the placement change checker keeps one instance across paywalls.
    single { PlacementGroupChangeChecker(get(), get()) }
    factory { PaywallOpenTracker(get()) }
    // The all-plans paywall: the Paywall destination opens it with its source and friend.
    single<Any>(TypeQualifier(Paywall::class)) { { d: Paywall -> PaywallTab(d.screenSource, d.friendId) } }
    factory { PaywallRepositoryHolder(get()) }
    factory { PaywallRepositoryOwner(get()) }
    factory { PaywallRepositoryKeeper(get()) }
    factory { PaywallHolder(get()) }
    factory { SubscriptionSyncHolder(get()) }
    factory { StatsRepositoryKeeper(get()) }
    factory { PaymentAnalyticsTracker(get()) }
    factory { PaywallPricesTracker(get()) }
    factory { TermsLinkTracker(get()) }
    factory { PolicyLinkTracker(get()) }
    factory { SendPaymentRateClickedStats(get()) }
    factory { SendPaywallCloseClickedStats(get()) }
    factory { SendPaywallContinueClickedStats(get()) }
    factory { SendRestorePurchaseClickedStats(get()) }
    factory { DailyRewardClaimer(get(), get()) }
    // The daily reward sheet that Home opens with the streak day.
    factory { StatsRepositoryHolderTwo(get()) }
    factory { StatsRepositoryHolder(get()) }
    // p.get() takes the first parameter the caller passes when it asks for this view model, so one
    // has to be supplied.
    viewModel { p -> DailyRewardViewModel(p.get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The gems paywall: the GemsPaywall destination opens it.
    registerScreen<GemsPaywall> { GemsPaywallDestination() }
    factory { GetPaywallBotAvatarInteractor() }
    // One ChatListEmpty instance is shared by everything that injects it.
    single { ChatListEmpty() }
    // ConfigDeps gets kotlinx.serialization's default Json configuration.
    factory { ConfigDeps(get(), Json) }
    factory { GemsBalanceInteractor(get()) }
    // Spending and crediting gems for the features that are priced in gems; a short balance opens
    // the gems paywall or the reward calendar.
    factory { GemsHistoryInteractor(get()) }
    factory { GemsRewardScreenTracker(get()) }
    factory { GemsStatsLogger(get()) }
    factory { GemsStatsTracker(get()) }
    factory { GemsClaimInteractor(get()) }
    factory { GemsStatsReporter(get()) }
    // The haptic helper is built once with the application context from androidContext().
    single { HapticFeedbackHelper(androidContext()) }
    // GemsPresenter is a single, so the gems spending and crediting it handles goes through one
    // shared instance.
    single { GemsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The reward calendar: the GemsRewardCalendar destination opens it (the profile's gems, a short balance).
    registerScreen<GemsRewardCalendar> { RewardCalendarScreen() }
    factory { StatsRepositoryHolderThree(get()) }
    viewModel { GemsRewardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        GemsPaywallViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The special offer: the SpecialOffer destination opens it (while the default placement offers it); Home's
    // pre-special offer sheet leads there.
    registerScreen<SpecialOffer> { SpecialOfferScreen() }
    // All of this view model's dependencies are resolved by type in constructor order, so
    // reordering its parameters means matching types here.
    viewModel {
        SpecialOfferViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { PreSpecialOfferViewModel(get(), get(), get()) }
    // p[0] is the first parameter passed in and is required. p.getOrNull() looks up a parameter of
    // the constructor's expected type and gives null when none was passed.
    viewModel { p ->
        PaywallViewModel2(p[0], p.getOrNull(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
