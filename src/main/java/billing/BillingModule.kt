package billing

import app.di.BillingRepository
import app.di.ProductLoader
import app.di4.PaywallOpenTracker
import app.di4.PaywallPlacementChecker
import app.subscription.GetCurrentPlacementGroup
import app.di.RepositoryProvider
import app.di.StripeDataSource
import app.activity.ActivityCollector
import app.di4.RemoteConfigReader
import app.interactor.SetUserIsPremiumInteractor
import app.subscription.ActiveSubscriptionFinder
import app.subscription.GetBillingTypeInteractor
import app.subscription.SubscriptionSyncValidator
import app.domain.entity.Gems
import app.gems.reward.GemsSpendInteractor
import app.gems.reward.GemsSyncInteractor
import app.storage.StorageFactory
import app.storage.StorageType
import interactor.PurchaseProductWithGemsInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Buying gems through checkout and spending them on items; subscriptions bought through the
 * payment sheet ([BillingRepository], which hands the sheet to the activity and waits for its answer),
 * and the premium flag kept in step with billing ([SubscriptionSyncValidator]).
 */
val billingModule = module {
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        RepositoryProvider(
            get(),
            storages.storage(Gems::class.java, "gems_storage", null),
            storages.storage(Long::class.javaObjectType, "last_tinder_gems_reward_storage", null),
        )
    }
    factory { GemsSpendInteractor(get()) }
    factory { GemsSyncInteractor(get()) }
    factory { PurchaseProductWithGemsInteractor(get()) }
    single { StripeDataSource(get(), get()) }
    factory { RemoteConfigReader(get()) }
    factory { ActivityCollector(get()) }
    single { BillingRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SetUserIsPremiumInteractor(get()) }
    single { SubscriptionSyncValidator(get(), get(), get()) }
    factory { GetBillingTypeInteractor(get()) }
    factory { ActiveSubscriptionFinder(get(), get()) }
    single {
        val lastSpecialOfferShowTime = get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(Long::class.javaObjectType, "last_special_offer_show_time", 0L)
        ProductLoader(lastSpecialOfferShowTime, get(), get())
    }
    factory { GetCurrentPlacementGroup() }
    factory { PaywallPlacementChecker(get(), get()) }
    factory { PaywallOpenTracker(get()) }
}
