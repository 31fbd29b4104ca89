package onboarding

import app.di.OnboardingRepository
import app.di4.OnBoardingHolder
import app.profile4.OnboardingData
import app.profile4.UserData
import app.storage.StorageFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageType

/**
 * The onboarding part of the app's modules: the onboarding repository (its storages under the keys
 * of app/di/SingleDefinition case 9) and what the first-screen choice asks.
 */
val onboardingModule = module {
    single {
        val persistent = get<StorageFactory>(named(StorageType.PERSISTENT))
        @Suppress("UNCHECKED_CAST")
        OnboardingRepository(
            persistent.storage(Boolean::class.java, "should_show_onboarding", null),
            persistent.storage(Boolean::class.java, "chat_onboarding_done_storage", null),
            persistent.storage(UserData::class.java, "user_data", null) as app.storage.Storage<OnboardingData>,
            persistent.storage(OnboardingData::class.java, "onboarding_data_storage", OnboardingData()),
            persistent.storage(Boolean::class.java, "tinder_onboarding_done_storage", false),
            persistent.storage(Long::class.java, "chat_onboarding_timestamp_storage", 0L),
            get(),
        )
    }
    factory { OnBoardingHolder(get()) }
}
