/*
 * Declares a second Koin module of factory bindings, each resolved fresh per injection; it must be
 * loaded alongside the modules that bind the repositories its get() calls request.
 */
package app.di4

import app.analytics2.AppOpenStats
import app.gems.reward.GemsSpendInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

val secondaryModule: Module = module {
    factory<GemsSpendInteractor> { GemsSpendInteractor(get()) }

    factory<PaywallHolder> { PaywallHolder(paywallRepository = get()) }

    factory<BotsUseCase> { BotsUseCase(get()) }

    factory<BotsRepositoryHolder> { BotsRepositoryHolder(get()) }

    factory<FriendProfileAnalytics> { FriendProfileAnalytics(statsRepository = get()) }

    factory<RemoteBitmapLoader> { RemoteBitmapLoader(statsRepository = get()) }

    factory<StatsRepositoryProvider> { StatsRepositoryProvider(statsRepository = get()) }

    // Declaration order inside the module does not matter, because Koin resolves each get() only
    // when this factory runs.
    factory<DailyStatsInteractor> {
        DailyStatsInteractor(
            chatListRepository = get(),
            messageSentTracker2 = get(),
            messageSentTracker = get(),
            powerUserChecker = get(),
            chatStateHolder = get(),
        )
    }

    factory<MessageSentTracker2> {
        MessageSentTracker2(userEventRepository = get(), statsRepository = get())
    }

    factory<PowerUserChecker> { PowerUserChecker(userEventRepository = get(), statsRepository = get()) }

    factory<AuthorisationErrorTracker> { AuthorisationErrorTracker(statsRepository = get()) }

    factory<AppOpenStats> { AppOpenStats(statsRepository = get()) }
}
