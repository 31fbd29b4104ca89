/*
 * Registers in Koin the chat's Room messages database and the repositories, collectors, trackers
 * and send interactors resolved over it. Three entries are single: the database,
 * ChatMessagesCoordinator and TooltipRepository, so all consumers share those. Every other entry
 * is a factory that builds a new object per lookup, with each constructor parameter resolved by
 * type from the loaded modules.
 */
package app.chat6

import app.di4.DefinitionLambda
import androidx.room.Room
import app.certs.InteractionStatsLogger
import app.chat4.ChatMessagesCoordinator
import app.di.MessageEventRepository
import app.di.TooltipRepository
import app.di4.DialogOpenedTracker
import app.flow.TooltipLoader
import app.flow.TooltipTracker
import app.relationship.UpdateRelationshipInteractor
import com.cytero.rolechat.data.database.chat.MessagesDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The chat's message store and send path, as the chat factory (app/chat4 FactoryDefinition,
 * ServiceDefinitions) defines them: the messages database and its repository, the cached-message
 * collectors, the history loader and the send interactors.
 */
val chatSendModule = module {
    single {
        // The database lives in the file messages_database. fallbackToDestructiveMigration makes
        // Room drop and recreate the tables when the schema version changes with no migration
        // given, and the stored messages are lost then.
        Room.databaseBuilder(androidContext(), MessagesDatabase::class.java, "messages_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { MessageEventRepository(get()) }
    factory { CachedMessagesCollector(get(), get(), get()) }
    factory { MoodMessagesLoader(get(), get(), get(), get()) }
    factory { CacheMyMessageInteractor(get(), get()) }
    factory { UpdateRelationshipInteractor() }
    factory { InteractionStatsLogger(get()) }
    factory { StatsSource(get()) }
    factory { SendBotDoesNotRespondStatsInteractor(get()) }
    single { ChatMessagesCoordinator(get(), get(), get()) }
    factory { SendPendingTextInteractor2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SendMessageInteractor2(get(), get(), get(), get(), get()) }
    factory { PendingActionSaver(get()) }
    factory { SendPendingTextInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SendMessageInteractor(get(), get(), get(), get()) }
    single { TooltipRepository(get()) }
    // The casts register the two DefinitionLambda results under TooltipTracker and
    // DialogOpenedTracker, the types their consumers ask for.
    factory { DefinitionLambda.definitionTooltipTracker(this, it) as TooltipTracker }
    factory { TooltipLoader(get()) }
    factory { DefinitionLambda.definitionDialogOpenedTracker(this, it) as DialogOpenedTracker }
    factory { PendingGiftSaver(get()) }
    factory { MoodsRepositoryHolder(get()) }
    factory { SendPendingGiftInteractor(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { GiftSender(get(), get(), get(), get(), get(), get()) }
    factory { PendingUpdateSaver(get()) }
    factory { MarkChatItemPendingInteractor(get()) }
    // The amplitude calculator is constructed here rather than resolved, so each sender gets its
    // own and no Koin definition can replace it.
    factory { PendingAudioSender(get(), CalculateAmplitudeForAudio(), get(), get(), get()) }
    factory { SendImageDependencies(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { RetrySendImageInteractor(get(), get(), get(), get(), get(), get()) }
}
