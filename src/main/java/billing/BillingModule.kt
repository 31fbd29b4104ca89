package billing

import app.di.RepositoryProvider
import app.domain.entity.Gems
import app.gems.reward.GemsSpendInteractor
import app.gems.reward.GemsSyncInteractor
import app.storage.StorageFactory
import app.storage.StorageType
import interactor.PurchaseProductWithGemsInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Buying gems through checkout and spending them on items. */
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
}
