/*
 * Registers Koin factory definitions for helpers and interactors, so every injection builds a
 * fresh instance whose constructor arguments are looked up with get() at that moment. Because
 * lookup happens at creation, the order of entries does not matter: ChatListUpdater can ask for
 * ChatTelemetry though it is declared after it. Any type requested with get() must have a
 * definition in a loaded module, or creating the dependent instance throws.
 */
package app.di4

import android.telephony.TelephonyManager
import app.chat.state3.ChatStateHolder
import app.di.AnalyticsTracker
import app.di.AvatarRepository
import app.di.BlockedProfilesRepository
import app.di.BotRepository
import app.di.ChatDataSource
import app.di.ChatListRepository
import app.di.ChatRepository
import app.di.GemsRepository
import app.di.GenerationDataCleaner
import app.di.ProfileRepository
import app.di.RecommendationRepository
import app.gems.reward.ChatImageUnblurInteractor
import app.gems.reward.GemsPurchaseInteractor
import app.gems.reward.GemsRewardLoader
import app.gems.reward.GemsStatsLogger
import app.gems.reward.GemsStatsReporter
import app.gems.reward.GemsStatsTracker
import app.gems.reward.GemsSyncInteractor
import app.gems.reward.GetGemsDailyRewardByStreakInteractor
import app.avatars.AiAvatarsHolder
import app.profile.share.ProfileEditor
import app.startup.BotsHolder
import app.tinder.domain.FilteredProfilesLoader
import org.koin.dsl.module

/**
 * Nothing here is a single or scoped definition, so no instance is shared between two injections.
 */
internal val ViewModelFactories = module {
    factory { PopularTagsInterceptor() }
    factory { BotCreator(get<BotRepository>(), get<ModerationUseCase>()) }
    factory { BotDataInvalidator(get<BotRepository>()) }
    factory { BotsHolder(get<BotRepository>()) }
    factory { BotDataPreloader(get<BotRepository>()) }
    factory { BotFavoritesCache(get<BotRepository>()) }
    factory { ChatListUpdater(get<ChatListRepository>(), get<ChatTelemetry>()) }
    factory { ChatTelemetry(get<AnalyticsTracker>()) }
    factory {
        FilteredProfilesLoader(
            get<RecommendationRepository>(),
            get<BlockedProfilesRepository>(),
            get<ProfileState>()
        )
    }
    factory { ImageErrorTracker(get<AnalyticsTracker>()) }
    factory { MessageFavoritesCache(get<ChatDataSource>()) }
    factory { FirstMessagesLoader(get<ChatDataSource>()) }
    factory { InputTextFormatter(get<ChatDataSource>()) }
    factory { AiAvatarsHolder(get<AvatarRepository>()) }
    factory { BackupIdGetter(get<ProfileRepository>()) }
    factory { BackgroundMediaDataLoader(get<ProfileRepository>(), get<AnonymousChatValidator>()) }
    factory { BotFaceCheckUseCase(get<BotRepository>()) }
    factory { PeriodicMessageSender(get<PeriodicMessageScheduler>()) }
    factory { GenerateImageAnalytics(get<AnalyticsTracker>()) }
    // TelephonyManager is also resolved from the container, so a definition for it must be in a
    // loaded module.
    factory { TelephonyCountryProvider(get<TelephonyManager>()) }
    // The lookup still runs on every creation, so ChatStateHolder must be resolvable even though
    // ChatStatsProvider is built with no arguments.
    factory {
        // resolved but not passed on
        get<ChatStateHolder>()
        ChatStatsProvider()
    }
    factory { GetGemsDailyRewardByStreakInteractor(get<ProfileEditor>()) }
    factory { GemsRewardLoader() }
    factory { GemsStatsTracker(get<AnalyticsTracker>()) }
    factory { GemsStatsReporter(get<AnalyticsTracker>()) }
    factory { GemsStatsLogger(get<AnalyticsTracker>()) }
    factory { ChatImageUnblurInteractor(get<ChatRepository>(), get<GenerationDataCleaner>()) }
    factory { GemsSyncInteractor(get<GemsRepository>()) }
    factory { GemsPurchaseInteractor(get<GemsRepository>()) }
    // As above, BotErrorMapper gets nothing from the lookup, yet building it fails if no
    // BotRepository definition is available.
    factory {
        // resolved but not passed on
        get<BotRepository>()
        BotErrorMapper()
    }
}
