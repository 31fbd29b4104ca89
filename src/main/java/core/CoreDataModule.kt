package core

import app.di.SingleDefinition
import app.di.BlockedProfilesRepository
import app.di.BotRepository
import app.di.InviteCreator
import app.di4.BotCreator
import app.di4.BotGroupWriter
import app.di4.BotIdUpdater
import app.di4.BotsLoader
import app.di4.ModerationUseCase
import app.profile4.BlockedProfilesIds
import org.koin.dsl.module

/**
 * The app's data singles, as the core definitions (app.di.SingleDefinition) build them: each
 * repository with the stores it keeps under their persisted keys and the ServiceClient it calls
 * the server through.
 */
val coreDataModule = module {
    single { SingleDefinition.BOT_REPOSITORY(this, it) as BotRepository }
    single { InviteCreator(get()) }
    single { app.di.ChatViewModel(get()) }

    // The interactors (app.di4) that work through these repositories alone.
    factory { BotsLoader(get()) }
    factory { ModerationUseCase(get()) }
    factory { BotCreator(get()) }
    factory { BotIdUpdater(get(), get()) }
    factory { BotGroupWriter(get()) }
}
