/*
 * Registers the gems reward calendar screen, builds the reward view models, stats holders and
 * daily reward claimer afresh on each request, and keeps one shared GemsPresenter whose
 * constructor arguments Koin resolves from this and other modules.
 */
package app.di5

import app.dailyreward.DailyRewardViewModel
import app.destination.GemsRewardCalendar
import org.koin.dsl.module
import app.gems.GemsRewardViewModel
import app.gems.RewardCalendarScreen
import app.flow3.DailyRewardClaimer
import rewards.GemsStatsRepositoryHolder
import rewards.RewardStatsRepositoryHolder
import app.flow3.StatsRepositoryHolder
import screens.registerScreen

val gemsDiModule = module {
    // =========================================
    // screen
    // =========================================
    registerScreen<GemsRewardCalendar> { RewardCalendarScreen() }

    // =========================================
    // factory
    // =========================================
    factory { DailyRewardViewModel() }
    factory { GemsRewardViewModel() }
    factory { GemsStatsRepositoryHolder(get()) }
    factory { StatsRepositoryHolder(get()) }
    factory { RewardStatsRepositoryHolder() }
    factory { DailyRewardClaimer(get()) }

    // Declared as single, so every injection point gets the same presenter; each get() is resolved
    // by the type of the matching constructor parameter.
    single { GemsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
