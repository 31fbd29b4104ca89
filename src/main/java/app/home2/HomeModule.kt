package app.home2

import app.di.SingleDefinition
import app.destination.Home
import app.gems.reward.GemsRewardInteractor
import app.gems.reward.GemsStreakCalculator
import app.gems.reward.GetGemsDailyRewardByStreakInteractor
import app.di.HomeRepository
import app.di.SharedEventHolder
import app.di4.HomeRepositoryHolder
import app.di4.HomeRepositoryHolder2
import app.di4.HomeScreenEventsHolder
import app.di4.OnboardingFlowProvider
import app.di4.PaywallAvailabilityChecker
import app.di4.PaywallRefresher
import app.di4.OnBoardingPeriodLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Home's screen, registered like the other destinations: a single of type Any under the
 * destination's class, mapping Home to its screen. Home's two arguments are, in order, whether
 * this is the first launch (true right after onboarding) and whether to ask for the push
 * permission. Home also checks for the daily gems reward, through the interactors below. Home's
 * view model takes whether this is the first launch as its parameter.
 */
val homeModule = module {
    single<Any>(TypeQualifier(Home::class)) {
        { home: Home -> HomeScreen(home.showSearchBar, home.showFeed) }
    }
    factory { GemsStreakCalculator() }
    factory { GetGemsDailyRewardByStreakInteractor(get()) }
    factory { GemsRewardInteractor(get(), get(), get(), get()) }
    single { HomeRepository() }
    factory { HomeRepositoryHolder(get()) }
    factory { HomeRepositoryHolder2(get()) }
    single { SingleDefinition.SHARED_EVENT_HOLDER(this, it) as SharedEventHolder }
    factory { HomeScreenEventsHolder(get()) }
    factory { OnboardingFlowProvider(get()) }
    factory { PaywallAvailabilityChecker(get(), get()) }
    factory { PaywallRefresher(get()) }
    factory { OnBoardingPeriodLoader(get()) }
    viewModel { (isFirstLaunch: Boolean) ->
        HomeViewModel(isFirstLaunch, get(), HomeTabs(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
