package app.di

import app.billing.SubscriptionRepository
import app.billing2.BillingInfo
import app.billing2.GemsPurchasedInfo
import app.profile4.Profile
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType

/**
 * The signed-in user's profile: [ProfileRepository], which keeps the profile the server gives in
 * its storage and in the profiles table, and the web-subscription repository it asks for the
 * web billing's customer.
 */
val profileModule = module {
    single { SubscriptionRepository() }
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        ProfileRepository(
            get(),
            storages.storage(Profile::class.java, "current_user_profile_storage", null),
            storages.storage(Boolean::class.javaObjectType, "current_user_has_interests_storage", null),
            get(),
            storages.storage(Boolean::class.javaObjectType, "dev_mode_storage", false),
            get(),
            get(),
            storages.storage(BillingInfo::class.java, "billing_info_storage", null),
            storages.storage(GemsPurchasedInfo::class.java, "gems_purchased_info_storage", null),
        )
    }
}
