/*
 * Builds one of thirty object types for a Koin definition, chosen by the index passed at
 * construction. When Koin calls invoke with a scope, the matching branch asks that scope for each
 * constructor dependency by class, casts it and calls the constructor. Some built types are
 * dependencies of others. Branch 2 needs the type branch 3 builds, branch 8 needs those of 6 and
 * 9, branch 9 needs that of 7, and branch 15 needs that of 16, so the scope must supply them for
 * the dependent ones to resolve.
 */
package app.chat4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.relationship.UpdateRelationshipInteractor
import app.info.ui.get
import app.analytics2.NotificationStats
import app.certs.InteractionStatsLogger
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.chat4.AboutFactory
import app.chat4.CalendarFactory
import app.chat6.ChatStatsHelper
import app.chat6.ChatSyncController
import app.chat6.ChatsRepositoryHolder5
import app.chat6.ChatMessagesStreamWatcher
import app.chat6.CollectChatInputStateHolder
import app.chat6.GetChatSuggestionsInteractor
import app.chat4.HelpFactory
import app.chat6.ImagePickerStats
import app.chat6.MarkChatItemPendingInteractor
import app.chat6.MoodsHolder
import app.chat6.PendingAudioSender
import app.chat6.PendingGiftSaver
import app.chat6.PendingMessagesHolder
import app.chat6.ReactionStatsHolder
import app.chat6.RemoteTimeSyncInteractor
import app.chat6.SendMessageInteractor
import app.chat6.SendMessageInteractor2
import app.chat6.SendNewTextHolder
import app.chat6.SendPendingAudioDependencies
import app.chat6.SendPendingGiftInteractor
import app.chat6.SendPendingTextInteractor
import app.chat6.SetReactionUseCase
import app.chat6.StatsHolder2
import app.chat6.StatsHolder3
import app.chat6.StatsHolder5
import app.chat6.StatsHolder6
import app.chat6.StatsHolder8
import app.chat6.StripeUrlUtils
import app.chat4.SummaryFactory
import app.chat6.SynchronizedTimestamp
import app.chat6.CalculateAmplitudeForAudio as WaveformGeneratorKt
import app.di.ChatClient
import app.di.ChatDataSource
import app.di.ChatRepository
import app.di.EventSessionManager
import app.di4.StatsRepositoryHolder3
import app.startup.AppCoroutineScope
import app.flow.TooltipTracker
import app.profile.share.ProfileEditor
import kotlin.jvm.internal.Lambda

// Factory definitions sharing one class; the index selects which instance is built.
internal class ViewModelFactoryLambda(private val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
   
    /**
     * The parameters holder is never read, so any parameters given at resolution are dropped and
     * every value comes from the scope. Each cast with as throws ClassCastException if the scope
     * hands back another type, and every call runs a constructor, returning a new object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The when yields the constructed object typed as Any; which concrete type comes back
        // depends only on the index this instance holds.
        return when (index) {
            0 -> SendNewTextHolder(scope.get(null, SendMessageInteractor2::class, null) as SendMessageInteractor2)
            1 -> {
                val pendingMessageStore = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                val synchronizedTimestamp = scope.get(null, SynchronizedTimestamp::class, null) as SynchronizedTimestamp
                val profileEditor = scope.get(null, ProfileEditor::class, null) as ProfileEditor
                SendMessageInteractor(pendingMessageStore, synchronizedTimestamp, profileEditor, scope.get(null, SendPendingTextInteractor::class, null) as SendPendingTextInteractor)
            }
            // The local named chatRepository holds the ChatClient binding; the class given to get,
            // not the variable name, decides what is injected. The PendingGiftSaver requested here
            // is the type branch 3 builds.
            2 -> {
                val chatRepository = scope.get(null, ChatClient::class, null) as ChatClient
                val chatStateHolder = scope.get(null, ChatStateHolder::class, null) as ChatStateHolder
                val pendingMessageStore = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                val interactionStatsLogger = scope.get(null, InteractionStatsLogger::class, null) as InteractionStatsLogger
                val synchronizedTimestamp = scope.get(null, SynchronizedTimestamp::class, null) as SynchronizedTimestamp
                val remoteTimeSyncInteractor = scope.get(null, RemoteTimeSyncInteractor::class, null) as RemoteTimeSyncInteractor
                val pendingGiftSaver = scope.get(null, PendingGiftSaver::class, null) as PendingGiftSaver
                SendPendingGiftInteractor(chatRepository, chatStateHolder, pendingMessageStore, interactionStatsLogger, synchronizedTimestamp, remoteTimeSyncInteractor, pendingGiftSaver, scope.get(null, TooltipTracker::class, null) as TooltipTracker)
            }
            3 -> {
                val pendingMessageStore = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                PendingGiftSaver(pendingMessageStore)
            }
            // Same shape as branch 3: one PendingMessageStore from the scope, here wrapped in
            // PendingMessagesHolder instead of PendingGiftSaver.
            4 -> {
                val pendingMessageStore2 = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                PendingMessagesHolder(pendingMessageStore2)
            }
            // Branches request three different data bindings: ChatRepository here and in 14, 17
            // and 18, ChatClient in 2 and 9, and ChatDataSource in 21. Changing the class in a get
            // call changes which binding a type receives.
            5 -> {
                val chatRepository = scope.get(null, ChatRepository::class, null) as ChatRepository
                SetReactionUseCase(chatRepository, scope.get(null, NotificationStats::class, null) as NotificationStats)
            }
            // WaveformGeneratorKt is the import alias of CalculateAmplitudeForAudio; it takes no
            // dependencies, and branch 8 asks the scope for this same class.
            6 -> WaveformGeneratorKt()
            // The type built here is what branch 9 requests as its fifth argument, so branch 9
            // resolves only if this class can be supplied.
            7 -> MarkChatItemPendingInteractor(scope.get(null, PendingMessageStore::class, null) as PendingMessageStore)
            // PendingAudioSender takes five values: the store, the branch 6 type, the branch 9
            // type, ProfileEditor and SynchronizedTimestamp. Resolving it therefore pulls in
            // branch 9's own eight dependencies when those come from these definitions.
            8 -> {
                val pendingMessageStore = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                PendingAudioSender(pendingMessageStore, scope.get(null, WaveformGeneratorKt::class, null) as WaveformGeneratorKt, scope.get(null, SendPendingAudioDependencies::class, null) as SendPendingAudioDependencies, scope.get(null, ProfileEditor::class, null) as ProfileEditor, scope.get(null, SynchronizedTimestamp::class, null) as SynchronizedTimestamp)
            }
            // Like branch 2, this passes ChatClient under a local named chatRepository, together
            // with UpdateRelationshipInteractor, which no other branch uses.
            9 -> {
                val appCoroutineScope = scope.get(null, AppCoroutineScope::class, null) as AppCoroutineScope
                val chatRepository = scope.get(null, ChatClient::class, null) as ChatClient
                val chatStateHolder = scope.get(null, ChatStateHolder::class, null) as ChatStateHolder
                val pendingMessageStore3 = scope.get(null, PendingMessageStore::class, null) as PendingMessageStore
                val markChatItemPendingInteractor2 = scope.get(null, MarkChatItemPendingInteractor::class, null) as MarkChatItemPendingInteractor
                val interactionStatsLogger = scope.get(null, InteractionStatsLogger::class, null) as InteractionStatsLogger
                val remoteTimeSyncInteractor2 = scope.get(null, RemoteTimeSyncInteractor::class, null) as RemoteTimeSyncInteractor
                SendPendingAudioDependencies(appCoroutineScope, chatRepository, chatStateHolder, pendingMessageStore3, markChatItemPendingInteractor2, interactionStatsLogger, remoteTimeSyncInteractor2, scope.get(null, UpdateRelationshipInteractor::class, null) as UpdateRelationshipInteractor)
            }
            // Branches 10 to 13, 19, 20, 22 to 28 and the else branch each need only
            // EventSessionManager, even where the local is named statsRepository; they differ only
            // in which type wraps it.
            10 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                StatsHolder3(statsRepository)
            }
            11 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                StatsHolder8(statsRepository)
            }
            12 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                ImagePickerStats(statsRepository)
            }
            13 -> StatsHolder2(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
            14 -> {
                val chatRepository = scope.get(null, ChatRepository::class, null) as ChatRepository
                val appCoroutineScope = scope.get(null, AppCoroutineScope::class, null) as AppCoroutineScope
                ChatSyncController(chatRepository, appCoroutineScope)
            }
            15 -> {
                // CollectChatInputStateHolder needs the watcher that branch 16 builds, and that
                // watcher needs ChatMessagesStream, so a missing ChatMessagesStream binding makes
                // both fail to resolve.
                val chatMessagesStreamWatcher = scope.get(null, ChatMessagesStreamWatcher::class, null) as ChatMessagesStreamWatcher
                CollectChatInputStateHolder(chatMessagesStreamWatcher)
            }
            16 -> {
                val chatMessagesStream = scope.get(null, ChatMessagesStream::class, null) as ChatMessagesStream
                ChatMessagesStreamWatcher(chatMessagesStream)
            }
            17 -> {
                val chatsRepository = scope.get(null, ChatRepository::class, null) as ChatRepository
                ChatsRepositoryHolder5(chatsRepository)
            }
            18 -> GetChatSuggestionsInteractor(scope.get(null, ChatRepository::class, null) as ChatRepository)
            19 -> StripeUrlUtils(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
            20 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                ReactionStatsHolder(statsRepository)
            }
            21 -> {
                val appCoroutineScope = scope.get(null, AppCoroutineScope::class, null) as AppCoroutineScope
                // The value held in the local named moodsRepository is the ChatDataSource binding.
                val moodsRepository = scope.get(null, ChatDataSource::class, null) as ChatDataSource
                MoodsHolder(appCoroutineScope, moodsRepository)
            }
            22 -> HelpFactory(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
            23 -> AboutFactory(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
            24 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                StatsHolder6(statsRepository)
            }
            25 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                StatsRepositoryHolder3(statsRepository)
            }
            26 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                StatsHolder5(statsRepository)
            }
            27 -> {
                val statsRepository = scope.get(null, EventSessionManager::class, null) as EventSessionManager
                ChatStatsHelper(statsRepository)
            }
            // The else branch below catches every index other than 0 to 28, including negatives,
            // so an out-of-range index does not fail but always builds SummaryFactory.
            28 -> CalendarFactory(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
            else -> SummaryFactory(scope.get(null, EventSessionManager::class, null) as EventSessionManager)
        }
    }
}
