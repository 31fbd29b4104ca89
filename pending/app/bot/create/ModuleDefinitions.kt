/*
 * Registers the bot-creation flow's dependencies with Koin: loaders and stats senders as
 * factories, and one view model per screen. Each view model takes its first argument from the
 * parameters the caller passes when it requests the view model. All other arguments come from
 * get() across the whole Koin graph, so routers, repositories, error handlers and similar types
 * must be provided by other loaded modules, or creation fails. Most screen view models receive a
 * caller-supplied createBotViewModel, so screens that pass the same instance work against one
 * shared object.
 */
package app.bot.create

import app.teltario.TeltaRioViewModel
import app.avatar.CreateBotAvatarViewModel
import app.ralvario.BotNameGenderViewModel
import createbotstep.CreateBotViewModel2
import app.oblaRix.OblaRixViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import createbot.presets.BotPresetsViewModel
import app.createbot.BotPromptViewModel
import usecases.AdvancedBotOnboardingStatsSender
import usecases.AdvancedBotPromptStatsSender
import usecases.AdvancedBotStatsSender
import usecases.AvatarSearchStatsSender
import usecases.AvatarStatsSender
import usecases.BotAvatarsLoader
import usecases.BotNameStatsSender
import usecases.BotPresetsLoader
import usecases.BotPresetsStatsSender
import usecases.BotStatsSender
import usecases.BotVoicesLoader
import usecases.BotsLoader
import usecases.CreateBotStatsSender
import usecases.CustomBotStatsSender
import usecases.GreetingChatStatsSender
import usecases.GreetingStatsSender
import usecases.VoiceStatsSender
import viewmodel.ActivityViewModel
import app.createbot2.CreateBotVisibilityViewModel
import app.createbot.voice.CreateIxmeRelViewModel

/**
 * These definitions take effect only once this module is loaded into Koin. Their order inside the
 * block does not matter, because Koin looks each type up only when it is requested.
 */
val botsModule: Module = module {
    // A factory builds a new instance on every resolution, so no instance of these senders or
    // loaders is shared between screens. Each inner get() resolves the single constructor argument
    // by its type.
    factory { CreateBotStatsSender(get()) }
    factory { AvatarSearchStatsSender(get()) }
    factory { AvatarStatsSender(get()) }
    factory { BotPresetsLoader(get()) }
    factory { BotsLoader(botsRepository = get()) }
    factory { AdvancedBotPromptStatsSender(get()) }
    factory { AdvancedBotOnboardingStatsSender(get()) }
    factory { AdvancedBotStatsSender(get()) }
    factory { BotPresetsStatsSender(get()) }
    factory { BotStatsSender(statsRepository = get()) }
    factory { GreetingChatStatsSender(get()) }
    factory { GreetingStatsSender(get()) }

    // it[0] reads the first parameter the caller supplied, and requesting this view model with no
    // parameters fails at creation. A viewModel definition is kept by the requesting
    // ViewModelStoreOwner, so the instance is reused for as long as that owner lives.
    viewModel {
        CreateBotViewModel(
            botParams = it[0],
            router = get(),
            createBotStepTracker = get(),
            searchEventSender = get(),
            botCreator = get(),
            greetingSender = get(),
            editor = get(),
            featureFlagChecker = get(),
            errorHandler = get(),
        )
    }
    viewModel {
        // From here on, most step view models get another view model at index 0 rather than from
        // the graph. The caller decides which instance each screen receives.
        BotNameGenderViewModel(
            createBotViewModel = it[0],
            usernameValidator = get(),
            router = get(),
            botsRepository = get(),
            botCreator = get(),
            onboardingEventSender = get(),
            profileEditor = get(),
            stringFormatter = get(),
            botAvatarUploader = get(),
            botCreationTracker = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        // router and router2 are both resolved by type through get(). If their declared types
        // match, they come from the same definition.
        CreateBotAvatarViewModel(
            createBotViewModel = it[0],
            router = get(),
            botsRepository = get(),
            botAvatarUploader = get(),
            botCreator = get(),
            router2 = get(),
            searchEventSender = get(),
            statsRepository1 = get(),
            statsRepository2 = get(),
            aiAvatarsInteractor = get(),
            welraTroStepTracker = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        CreateBotViewModel2(
            createBotViewModel = it[0],
            botCreator = get(),
            editor1 = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        CreateBotVisibilityViewModel(
            createBotViewModel = it[0],
            botCreator = get(),
            screenStatsTracker = get(),
            stringFormatter = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        CreateIxmeRelViewModel(
            createBotViewModel = it[0],
            botsRepositoryCarrier = get(),
            botCreator = get(),
            team = get(),
            ixmeRelPlayTracker = get(),
            profileEditor = get(),
            screenEventTracker = get(),
            paywallPresenter = get(),
            playerFactoryConfig = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        // This view model's first parameter is botUid rather than a view model. appCoroutineScope
        // comes from the graph, so its lifetime is whatever that definition provides.
        ActivityViewModel(
            botUid = it[0],
            defaultErrorHandler = get(),
            sendShareBotDialogShownStatsInteractor = get(),
            router = get(),
            appCoroutineScope = get(),
            generateProfileLinkInteractor = get(),
            sendTotalSharesInteractor = get(),
            sendShareBotDialogSkippedStatsInteractor = get(),
        )
    }

    viewModel {
        BotPresetsViewModel(
            createBotViewModel = it[0],
            botsRepositoryWrapper = get(),
            botCreator = get(),
            behaviorEventSender = get(),
            router = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        BotPromptViewModel(
            createBotViewModel = it[0],
            botCreator = get(),
            promptEventSender = get(),
            errorHandler = get(),
        )
    }

    // params is the same parameter holder the other blocks call it. The prompt must be passed by
    // the caller, just like the view models elsewhere.
    viewModel { params ->
        TeltaRioViewModel(
            prompt = params[0],
            errorHandler = get(),
            promptEventSender = get(),
            onboardingEventSender = get(),
            statsRepository = get(),
            router = get(),
        )
    }

    viewModel {
        CreateBotGreetingViewModel(
            createBotViewModel = it[0],
            botCreator = get(),
            botsDependencies = get(),
            chatEventSender = get(),
            team1 = get(),
            profileEditor = get(),
            errorHandler = get(),
        )
    }

    viewModel {
        OblaRixViewModel(
            createBotViewModel = it[0],
            botCreator = get(),
            onboardingEventSender = get(),
            errorHandler = get(),
        )
    }

    // These factories are declared after the view models that may need them. That is harmless,
    // because resolution happens only when an instance is created.
    factory { BotVoicesLoader(get()) }
    factory { BotAvatarsLoader(get()) }
    factory { BotNameStatsSender(get()) }
    factory { CustomBotStatsSender(get()) }
    factory { VoiceStatsSender(get()) }
}
