/*
 * Registers the deep-link listener and processor as Koin singletons. The trackers, holders,
 * loaders and info dependencies are registered as factories, so each get() that resolves one of
 * them builds a fresh instance. The processor takes thirteen resolved arguments plus the filtered
 * list of registered side-effect handlers.
 */
package deeplinks

import app.di4.FactoryLambda
import app.deeplink.DeeplinkProcessor
import app.di4.DeeplinkAnalyticsTracker
import app.di4.OnBoardingStatusHolder
import app.di4.OnboardingBotLoader
import app.di4.StatsRepositoryHolder5
import app.di4.StatsRepositoryHolderR2
import app.onboarding.GetOnboardingBotByIdInteractor
import app.profile.share.BillingInfoDeps
import app.profile.share.GemsInfoDeps
import app.startup.DeeplinkListener
import org.koin.dsl.module
import sideeffect.SideEffectHandler

/** The deep-link handling of the start-up list's `deeplinksModule`: AppsFlyer's listener and its processor. */
val deeplinksModule = module {
    single { DeeplinkListener(get(), get(), get()) }
    single {
        DeeplinkProcessor(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            // keeps only the first registered handler of each class
            getAll<SideEffectHandler>().distinctBy { it.javaClass },
        )
    }
    // The result of the FactoryLambda call is cast to the requested type. A result of any other
    // type fails with ClassCastException when it is resolved.
    factory { FactoryLambda.statsAndProfilesFactory(this, it) as DeeplinkAnalyticsTracker }
    factory { FactoryLambda.statsBasicFactory(this, it) as StatsRepositoryHolder5 }
    factory { StatsRepositoryHolderR2(get()) }
    factory { OnBoardingStatusHolder(get()) }
    factory { OnboardingBotLoader(get(), get(), get(), get()) }
    factory { GetOnboardingBotByIdInteractor(get()) }
    factory { BillingInfoDeps(get(), get(), get()) }
    factory { GemsInfoDeps(get(), get(), get()) }
}
