package core

import app.bot2.BotsForWhichShareDialogWasShown
import app.bot2.SealedState
import app.bot2.SuccessfulAudioCallHistory
import app.di.BlockedProfilesRepository
import app.di.BotRepository
import app.di.InviteCreator
import app.di4.BotCreator
import app.di4.BotGroupWriter
import app.di4.BotIdUpdater
import app.di4.BotsLoader
import app.di4.ModerationUseCase
import app.profile4.BlockedProfilesIds
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType

/**
 * The app's data singles, as the core definitions (app.di.SingleDefinition) build them: each
 * repository with the stores it keeps under their persisted keys and the ServiceClient it calls
 * the server through.
 */
val coreDataModule = module {
    single {
        val storageFactory = get<StorageFactory>(named(StorageType.PERSISTENT))
        BotRepository(
            storageFactory.storage(BotsForWhichShareDialogWasShown::class.java, "bots_for_which_share_dialog_was_shown", null),
            storageFactory.storage(SealedState::class.java, "onboarding_bots_state", null),
            storageFactory.storage(SuccessfulAudioCallHistory::class.java, "successful_audio_call_history", null),
            get(),
        )
    }
    single { InviteCreator(get()) }
    single { app.di.ChatViewModel(get()) }

    // The interactors (app.di4) that work through these repositories alone.
    factory { BotsLoader(get()) }
    factory { ModerationUseCase(get()) }
    factory { BotCreator(get()) }
    factory { BotIdUpdater(get(), get()) }
    factory { BotGroupWriter(get()) }
}
