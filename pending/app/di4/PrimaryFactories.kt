/*
 * Registers a Koin module of factory bindings, so each injection builds a fresh instance and fills
 * every constructor argument by resolving its type from the whole graph with get(). Named
 * arguments only label the parameter; the type decides what is looked up. A dependency missing
 * from the graph surfaces only when a binding needing it is resolved.
 */
package app.di4

import app.analytics3.StyleEventTracker
import app.gems.reward.GemsClaimInteractor
import app.gems.reward.GemsHistoryInteractor
import app.gems.reward.GemsRewardInteractor
import app.gems.reward.GemsRewardScreenTracker
import app.gems.reward.GemsRewardStreakUpdater
import app.gems.reward.GemsStreakCalculator
import app.gifts.GiftsRepositoryHolder
import app.stats7.StatsHolder
import org.koin.core.module.Module
import org.koin.dsl.module

val primaryModule: Module = module {

    factory<ChatBotFetcher> { ChatBotFetcher(chatRepository = get(), botsRepository = get()) }

    factory<PaywallPlacementChecker> {
        PaywallPlacementChecker(paywallRepository = get(), getCurrentPlacementGroupInteractor = get())
    }

    factory<BotsRepositoryClient> { BotsRepositoryClient(get()) }

    factory<BotImageLoader> { BotImageLoader(botsRepository = get(), copilotImageLoader = get()) }

    // SdkHelper is a Kotlin object, so this factory returns the same single instance on every
    // resolution.
    factory<SdkHelper> { SdkHelper }

    // This binds the GemsBalanceInteractor from app.gems.reward by full name; the unimported one
    // bound further down is a separate type from this package, so the keys do not clash.
    factory<app.gems.reward.GemsBalanceInteractor> { app.gems.reward.GemsBalanceInteractor(gemsRepository = get()) }

    factory<ProfileInteractor> { ProfileInteractor(profileRepository = get()) }

    factory<GemsRewardScreenTracker> { GemsRewardScreenTracker(statsRepository = get()) }

    factory<GemsHolder> { GemsHolder(get()) }

    factory<StatsHolder> { StatsHolder(statsRepository = get()) }

    factory<GemsStreakCalculator> { GemsStreakCalculator() }

    // Each resolution also gets a new GemsStreakCalculator from the factory above, so interactors
    // share no calculator instance.
    factory<GemsRewardInteractor> {
        GemsRewardInteractor(
            gemsRepository = get(),
            streakCalculator = get(),
            profileInteractor = get(),
            getGemsDailyRewardByStreakInteractor = get(),
        )
    }

    factory<GemsHistoryInteractor> { GemsHistoryInteractor(get()) }

    factory<GemsClaimInteractor> { GemsClaimInteractor(get()) }

    factory<GemsRewardStreakUpdater> { GemsRewardStreakUpdater(get()) }

    factory<GiftsRepositoryHolder> { GiftsRepositoryHolder(get()) }

    factory<ChatMessageMapper> { ChatMessageMapper(botsRepository = get()) }

    factory<WelraTroStepTracker> { WelraTroStepTracker(statsRepository = get()) }

    factory<StyleEventTracker> { StyleEventTracker(statsRepository = get()) }

    factory<GemsBalanceInteractor> { GemsBalanceInteractor(get(), ) }

    // None of these three dependencies is declared in this module, so another loaded module must
    // bind them.
    factory<OnRemoteCurrentTimeFetchedInteractor> {
        OnRemoteCurrentTimeFetchedInteractor(
            appScopes = get(),
            avatarRepository = get(),
            profileRepository = get(),
        )
    }

    factory<AiAvatarsInteractor> { AiAvatarsInteractor(get()) }

    factory<AiAvatarsRepositoryHolder> { AiAvatarsRepositoryHolder(get()) }

    factory<WelraTroUriInteractor> { WelraTroUriInteractor(get()) }

    factory<OnBoardingRepositoryHolder> { OnBoardingRepositoryHolder(get()) }

    factory<OnBoardingFlowBuilder> { OnBoardingFlowBuilder(get()) }

    factory<GooglePayTokenParser> { GooglePayTokenParser(statsRepository = get()) }

    factory<AppStartTracker> {
        AppStartTracker(statsRepository = get(), profileEditor = get(), authRepositoryHolder = get())
    }

    factory<PaywallAvailabilityChecker> {
        PaywallAvailabilityChecker(paywallRepository = get(), getCurrentProfileFlowInteractor = get())
    }

    factory<PaywallRefresher> { PaywallRefresher(paywallRepository = get()) }
}
