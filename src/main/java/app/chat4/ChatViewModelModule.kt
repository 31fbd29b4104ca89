/*
 * Registers in Koin the chat screen's view model, the chat settings view model and the helpers
 * they resolve. Factory entries build a new object on each lookup. The three single entries keep
 * one instance that every lookup shares: the keyboard size state, the reset-balloon counter and
 * the call stats, the last two backed by persistent storage. Each get() resolves the type that its
 * position in the constructor declares, so a new constructor parameter needs a matching definition
 * in some loaded module. Caller-supplied parameters fill only the chat view model's screen params
 * and the settings view model's first four arguments.
 */
package app.chat4

import app.di4.DefinitionLambda
import app.di.SingleDefinition
import app.analytics2.FriendStats
import app.analytics2.ProfileStats
import app.analytics2.SettingsStats
import app.audio.CallStatsRepository
import app.audiocall.AudioCallInterruptChecker
import app.chat.state3.SyncCounter
import app.chat2.ChatConstants
import app.chat6.ChatMessagesHolder
import app.chat6.ChatMessagesStreamHolder
import app.chat6.ChatPendingMessages
import app.chat6.ChatStatsGateway
import app.chat6.ChatStatsHelper
import app.chat6.ChatSyncController
import app.chat6.ChatsRepositoryHolder2
import app.chat6.ChatsRepositoryHolder4
import app.chat6.ChatsRepositoryHolder5
import app.chat6.ClearHistoryTracker
import app.chat6.CollectChatInputStateHolder
import app.chat6.GetChatSuggestionsInteractor
import app.chat6.LocaleFactory
import app.chat6.MessageSelectionStats
import app.chat6.PendingMessagesHolder
import app.chat6.ReactionStatsHolder
import app.chat6.ResetBalloonInteractor
import app.chat6.ResetBalloonInteractor2
import app.chat6.SendMessageStatsHolder
import app.chat6.SendPendingAudioDependencies
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chat6.StatsHolder2
import app.chat6.StatsHolder3
import app.chat6.StatsHolder4
import app.chat6.StatsHolder5
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderOne
import app.chat6.StatsHolderThree
import app.chat6.StatsHolderTwo
import app.di.KeyboardSizeState
import app.di4.BotsRepositoryCarrier
import app.di4.ChatBotFetcher
import app.di4.ChatProfileSync
import app.di4.ChatRepositoryHolder
import app.di4.ChatRepositoryProvider
import app.di4.ChatSettingsProvider
import app.di4.ChatsHolder
import app.di4.FriendProfileAnalytics
import app.di4.KeyboardSizeInteractor
import app.di4.KeyboardSizeRepositoryHolder
import app.di4.MoodsRepositoryHolder as MoodsRepositoryHolderB7
import app.di4.OnBoardingStatsHolder
import app.di4.OnboardingUseCase
import app.di4.RoleplayCopilotToggle
import app.di4.ScreenEventTracker
import app.di4.StatsDependencies
import app.domain.SendTooltipOpenedInteractor
import app.mapper.ChatMessageMapper
import app.reactions.ChatReactionsController
import app.storage.StorageFactory
import app.storage.StorageType
import chat.DialogController
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The chat screen's view model as the chat factory (ServiceDefinitions case 27) builds it: the
 * screen's params from the caller, everything else from the scope, with the interactors, stats and
 * stores it takes that no other module in the build defines.
 */
val chatViewModelModule = module {
    // Each factory below builds a fresh object on every lookup, so two consumers of the same type
    // never share one; shared state lives only in the single entries.
    factory { StatsHolderThree(get()) }
    factory { StatsHolderFour(get()) }
    factory { OnBoardingStatsHolder(get()) }
    // The alias keeps this two-argument holder apart from app.chat6's MoodsRepositoryHolder, which
    // the send module builds with one argument.
    factory { MoodsRepositoryHolderB7(get(), get()) }
    factory { StatsHolder3(get()) }
    factory { ChatConstants() }
    factory { ChatPendingMessages(get()) }
    factory { PendingMessagesHolder(get()) }
    factory { SendPendingAudioDependencies(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ChatSyncController(get(), get()) }
    factory { ChatsRepositoryHolder5(get()) }
    // Single means every consumer of KeyboardSizeState gets the same instance. The cast registers
    // the entry under KeyboardSizeState, whatever type the definition function returns.
    single { SingleDefinition.KEYBOARD_SIZE_STATE(this, it) as KeyboardSizeState }
    factory { KeyboardSizeRepositoryHolder(get()) }
    factory { KeyboardSizeInteractor(get()) }
    factory { CollectChatInputStateHolder(get()) }
    factory { GetChatSuggestionsInteractor(get()) }
    factory { LocaleFactory() }
    factory { MessageSelectionStats(get()) }
    factory { ChatStatsHelper(get()) }
    factory { StatsHolder5(get()) }
    factory { ClearHistoryTracker(get()) }
    factory { StatsHolderTwo(get()) }
    factory { ChatStatsGateway(get()) }
    factory { FriendProfileAnalytics(get()) }
    factory { ScreenEventTracker(get()) }
    factory { ChatMessagesHolder(get()) }
    factory { ChatMessagesStreamHolder(get()) }
    factory { StatsHolder4(get()) }
    // The counter sits on a persistent Int storage under the key chat_reset_balloon_storage and
    // starts at 0 when nothing is stored. Renaming the key leaves the old value behind and
    // restarts the count at 0. The PERSISTENT qualifier must match a StorageFactory defined under
    // that name in a loaded module, or resolution fails on first use.
    single { SyncCounter(get<StorageFactory>(named(StorageType.PERSISTENT)).create(Int::class.java, "chat_reset_balloon_storage", 0)) }
    factory { ResetBalloonInteractor(get()) }
    factory { ResetBalloonInteractor2(get(), get()) }
    factory { SendMessageStatsHolder(get()) }
    factory { app.chat6.ChatsRepositoryHolder(get()) }
    factory { ReactionStatsHolder(get()) }
    // The cast makes Koin register this factory under OnboardingUseCase, so a constructor
    // parameter of that type finds it; the two DefinitionLambda entries further down work the same
    // way.
    factory { DefinitionLambda.definitionOnboardingUseCase(this, it) as OnboardingUseCase }
    factory { ChatMessageMapper(get()) }
    factory { ProfileStats(get()) }
    factory { FriendStats(get()) }
    factory { SendPhotoGenerationAnsweredStatsInteractor() }
    factory { StatsHolderOne(get()) }
    factory { ChatReactionsController() }
    factory { SettingsStats(get()) }
    factory { StatsHolder2(get()) }
    factory { DialogController() }
    factory { DefinitionLambda.definitionStatsDependencies(this, it) as StatsDependencies }
    factory { DefinitionLambda.definitionSendTooltipOpenedInteractor(this, it) as SendTooltipOpenedInteractor }
    // There are two persistent Int stores, both starting at 0: total call duration first, then
    // call count, in the constructor's order. Single gives every consumer one repository over the
    // same stores. Swapping the order hands each store to the other parameter, and changing a key
    // resets that figure.
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        CallStatsRepository(
            storages.create(Int::class.java, "storage_audio_call_summary_duration", 0),
            storages.create(Int::class.java, "storage_audio_call_calls_count", 0),
        )
    }
    factory { AudioCallInterruptChecker(get(), get()) }
    factory { ChatsHolder(get()) }
    factory { ChatsRepositoryHolder4(get()) }
    factory { ChatsRepositoryHolder2(get()) }
    factory { ChatBotFetcher(get(), get()) }
    factory { ChatRepositoryProvider(get()) }
    factory { RoleplayCopilotToggle(get(), get()) }
    factory { ChatProfileSync(get(), get()) }
    factory { ChatSettingsProvider(get()) }
    factory { BotsRepositoryCarrier(get()) }
    factory { ChatRepositoryHolder(get()) }
    // params.get() takes the caller-supplied parameter whose type matches the first constructor
    // parameter. The content resolver and context come from the application context, and every
    // other get() resolves by the type its position declares. Because this is a factory and not a
    // viewModel entry, each resolution builds a new view model that no ViewModelStore holds
    // through this entry.
    factory { params ->
        ChatViewModel(
            params.get(), androidContext().contentResolver, get(), androidContext(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // The chat settings sheet (ChatSettingsFragment): its four arguments (ArgumentReader kind 4), then what it
    // charges, opens, tracks and saves.
    factory { app.di4.ChatMetadataUpdater(get(), get()) }
    factory { app.gems.reward.GemsPurchaseInteractor(get()) }
    factory { app.analytics2.BotStatsTracker(get()) }
    factory { app.di4.SendChatSideEffectInteractor(get()) }
    // params[0] to params[3] are taken by position, so callers must pass the four arguments in the
    // constructor's order, and a shorter list fails when the model is built. The viewModel entry
    // lets Koin keep the instance in its owner's ViewModelStore, so it outlives configuration
    // changes.
    viewModel { params ->
        app.chatsettings.ChatSettingsViewModel(
            params[0], params[1], params[2], params[3], get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(),
        )
    }
}
