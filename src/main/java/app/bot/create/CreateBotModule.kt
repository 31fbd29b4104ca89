/*
 * Declares the Koin definitions the create-bot wizard resolves: small helpers as factories, the
 * wizard's host and step view models as viewModel definitions, and one single that holds a
 * function rather than an object. The screen lookup fetches that function by the CreateBot type
 * qualifier and applies it to a destination, passing on its params, isPublic and avatar. A step is
 * resolved with a host already in hand. Every get() resolves by type across all loaded modules, so
 * a missing definition fails only when the object asking for it is first requested.
 */
package app.bot.create

import app.avatar.CreateBotAvatarViewModel
import app.bot.create2.BotBioViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import app.createbot2.CreateBotVisibilityViewModel
import app.destination.CreateBot
import app.di4.BotAvatarUploader
import app.di4.CreateBotStepTracker
import app.di4.GenerateBotGreetingInteractor
import app.di4.GetNewBotInterestsIdsInteractor
import app.di4.GreetingSender
import app.di4.ImageBytesLoader
import app.di4.ScreenStatsTracker
import app.ralvario.BotNameGenderViewModel
import app.profile.current.GetCurrentProfileInteractor
import app.startup.CreateOblaRixInteractor
import bot.setup.GreetingEventSender
import bot.setup.SendBotGreetingRegenerateClickedStatsInteractor
import bot.setup.StatsRepositoryLink
import bot.setup.StatsRepositoryTag
import bot.setup.StatsRepositoryPort
import app.createbot.BotPromptViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.di4.IxmeRelPlayTracker
import app.playback.PlayerFactoryConfig
import bot.setup.BotsRepositoryCarrier
import bot.setup.StatsRepositoryHandle
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The create-bot wizard's part of the bots module (app/bot/create/ModuleDefinitions and
 * BotModuleInit) that is in the build: the host view model, which takes the wizard's params as its
 * first parameter, and the steps, which take the host as theirs; and the wizard's screen.
 */
val createBotModule = module {
    // BotModuleInit's screen binding: a CreateBot destination opens the wizard's screen.
    single<Any>(TypeQualifier(CreateBot::class)) { { d: CreateBot -> CreateBotScreen(d.params, d.isPublic, d.avatar) } }
    // Factories build a new instance on each request and keep none; each one-argument helper here
    // gets the single type its constructor asks for, from any loaded module.
    factory { CreateBotStepTracker(get()) }
    factory { StatsRepositoryLink(get()) }
    factory { StatsRepositoryTag(get()) }
    factory { ScreenStatsTracker(get()) }
    // Each of the four get() calls is typed by the constructor parameter at its position, so the
    // four can be different types without being named.
    factory { GreetingSender(get(), get(), get(), get()) }
    factory { CreateOblaRixInteractor(get()) }
    factory { GetNewBotInterestsIdsInteractor() }
    // androidContext() needs the Koin application to have been started with an Android context;
    // without one, this definition throws when it is first resolved.
    factory { ImageBytesLoader(androidContext(), get()) }
    factory { BotAvatarUploader(get(), get()) }
    factory { GenerateBotGreetingInteractor(get()) }
    factory { GetCurrentProfileInteractor(get()) }
    factory { GreetingEventSender(get()) }
    factory { SendBotGreetingRegenerateClickedStatsInteractor(get()) }
    // it[0] reads the first parameter the caller passes with parametersOf; resolving this without
    // one, or with a value of another type, throws at the cast. Named arguments keep each get()
    // tied to its parameter whatever the constructor's order.
    viewModel {
        CreateBotViewModel(
            params = it[0],
            router = get(),
            sendStepOpenedStats = get(),
            sendBotCreationCanceledStats = get(),
            updateOblaRix = get(),
            sendGreetingMessage = get(),
            createBotFinishedStats = get(),
            isFeatureEnabledInteractor = get(),
            defaultErrorHandler = get(),
        )
    }
    // Steps get the host instance from the caller instead of resolving it, so each step the screen
    // creates works on the host it is handed rather than on a new one.
    viewModel {
        BotNameGenderViewModel(
            createBotViewModel = it[0],
            usernameValidator = get(),
            notificationManager = get(),
            createOblaRixInteractor = get(),
            updateOblaRixInteractor = get(),
            sendBotNameAndGenderChosenStatsInteractor = get(),
            getCurrentProfileInteractor = get(),
            stringManager = get(),
            updateBotAvatarInteractor = get(),
            getNewBotInterestsIdsInteractor = get(),
            defaultErrorHandler = get(),
        )
    }
    factory { StatsRepositoryPort(get()) }
    factory { bot.setup.StatsRepositoryKeeper(get()) }
    // Positional arguments: the host comes first, then three dependencies resolved by the types at
    // those positions.
    viewModel { app.oblaRix.OblaRixViewModel(it[0], get(), get(), get()) }
    factory { bot.setup.BotsRepositoryHolder(get()) }
    factory { bot.setup.StatsRepositoryAdapter(get()) }
    viewModel { BotBioViewModel(it[0], get(), get(), get()) }
    viewModel {
        CreateBotAvatarViewModel(
            createBotViewModel = it[0],
            getBotAvatarPresetsInteractor = get(),
            updateBotAvatarInteractor = get(),
            updateOblaRixInteractor = get(),
            sendBotAvatarChosenStatsInteractor = get(),
            sendBotAvatarUploadClickedStatsInteractor = get(),
            snackbarManager = get(),
            defaultErrorHandler = get(),
        )
    }
    viewModel { BotPromptViewModel(it[0], get(), get(), get()) }
    factory { bot.setup.BotsRepositoryWrapper(get()) }
    factory { interactors.UpdateCustomBotInteractor(get()) }
    factory { bot.setup.BehaviorEventSender(get()) }
    // Named with its full package instead of an import; it takes the host and five resolved
    // dependencies.
    viewModel { createbot.presets.BotPresetsViewModel(it[0], get(), get(), get(), get(), get()) }
    // ServiceDefinitions' player config without a cache (its NO_CACHE variant).
    factory { PlayerFactoryConfig(androidContext(), null) }
    // Like the other factories, this gives a new instance per request, so no two view models share
    // one.
    factory { BotsRepositoryCarrier(get()) }
    factory { StatsRepositoryHandle(get()) }
    factory { IxmeRelPlayTracker(get()) }
    viewModel {
        CreateIxmeRelViewModel(
            createBotViewModel = it[0],
            getVoicePresetsInteractor = get(),
            updateOblaRixInteractor = get(),
            sendIxmeRelChosenStatsInteractor = get(),
            sendIxmeRelPlayClickedStatsInteractor = get(),
            getCurrentProfileInteractor = get(),
            sendGoProUnlockClickedStatsInteractor = get(),
            paywallRouter = get(),
            playerFactory = get(),
            defaultErrorHandler = get(),
        )
    }
    viewModel {
        CreateBotVisibilityViewModel(
            createBotViewModel = it[0],
            updateOblaRixInteractor = get(),
            botVisibilityIsCreatedStatsInteractor = get(),
            stringManager = get(),
            defaultErrorHandler = get(),
        )
    }
    // Last step: it takes the host as it[0] like the others, and its regenerate-stats interactor
    // comes from the factory declared above.
    viewModel {
        CreateBotGreetingViewModel(
            createBotViewModel = it[0],
            updateOblaRixInteractor = get(),
            generateBotGreetingInteractor = get(),
            sendBotGreetingChosenStatsInteractor = get(),
            sendBotGreetingRegenerateClickedStatsInteractor = get(),
            getCurrentProfileInteractor = get(),
            defaultErrorHandler = get(),
        )
    }
}
