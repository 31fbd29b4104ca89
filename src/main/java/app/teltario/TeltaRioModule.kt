package app.teltario

import app.destination.TeltaRioDescription
import bot.setup.StatsRepositoryCarrier
import bot.setup.StatsRepositoryHolder
import bot.setup.StatsRepositoryWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The advanced description editor's part of the create-bot module (app/bot/create/BotModuleInit):
 * TeltaRioDescription opens TeltaRioDescriptionScreen, and the editor's view model takes the
 * prompt as its first parameter.
 */
val teltaRioModule = module {
    factory { StatsRepositoryCarrier(get()) }
    factory { StatsRepositoryHolder(get()) }
    factory { StatsRepositoryWrapper(get()) }
    single<Any>(TypeQualifier(TeltaRioDescription::class)) {
        { destination: TeltaRioDescription -> TeltaRioDescriptionScreen(destination.prompt) }
    }
    viewModel {
        TeltaRioViewModel(
            prompt = it[0],
            defaultErrorHandler = get(),
            sendTeltaRioScreenOpenedStatsInteractor = get(),
            sendTeltaRioCanceledStatsInteractor = get(),
            sendTeltaRioPromptSavedStatsInteractor = get(),
            router = get(),
        )
    }
}
