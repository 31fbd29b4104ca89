/*
 * Builds the chat module's objects for Koin. Each ChatServiceFactories instance carries a fixed
 * id, and invoke switches on it to construct one type, pulling every constructor argument out of
 * the given scope by class with no qualifier unless one is shown. The companion creates thirty
 * shared instances with ids 0 through 29. Several cases depend on types that other cases here
 * construct, such as SyncCounter, RemoteTimestampRepository, SynchronizedTimestamp and
 * RemoteTimeSyncInteractor, so the dependent types need those registered in the same scope too.
 * The ParametersHolder is never read.
 */
package app.chat4

import app.analytics2.GroupStats
import app.audiocall.AudioCallHolder
import app.certs.InteractionStatsLogger
import app.reactions.ChatReactionsController
import app.chat.state3.PendingMessageStore
import app.chat.state3.RemoteTimestampRepository
import app.chat.state3.SyncCounter
import app.chat.state3.Timestamp
import app.chat.state3.ChatStateHolder
import app.chat6.*
import app.chat7.EditedMessagesRepository
import app.config.FeatureFlagChecker
import app.di.*
import app.flow.ShowTooltipChecker
import app.flow.TooltipTracker
import app.profile.share.ProfileEditor
import app.profile.share.ProfileStreamProvider
import app.startup.AppCoroutineScope
import app.storage.StorageFactory
import app.storage.StorageType
import app.tinder.domain.FilteredProfilesLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the chat module; each instance builds the definition selected by its id.
class ChatServiceFactories(arity: Int, private val id: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
   /**
    * Called with the resolving scope, this builds a new object on each call, so whether the result
    * is shared is decided by how the definition is registered, not here. Any scope.get for a type
    * without a definition throws at this point, and no instance is returned.
    */
   public override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
      // Ids 0 through 28 each have an explicit branch. Every other id, which in the companion
      // means only 29, builds a SyncCounter.
      val instance: Any = when (id) {
         // The analytics-only holders (ids 0 to 5, 8 and 15) take just the unqualified
         // AnalyticsTracker from the scope.
         0 -> StatsHolder(scope.get(AnalyticsTracker::class, null, null))
         1 -> ChatStatsReporter(scope.get(AnalyticsTracker::class, null, null))
         2 -> StatsHolderTwo(scope.get(AnalyticsTracker::class, null, null))
         3 -> ChatStatsGateway(scope.get(AnalyticsTracker::class, null, null))
         4 -> MessageSelectionStats(scope.get(AnalyticsTracker::class, null, null))
         5 -> SendMessageStatsHolder(scope.get(AnalyticsTracker::class, null, null))
         // Ids 6 and 7 both take the SyncCounter that the final branch builds, so those ids need
         // the id-29 definition, or another SyncCounter definition, reachable in the scope.
         6 -> ResetBalloonInteractor2(
               scope.get(SyncCounter::class, null, null),
               scope.get(AnalyticsTracker::class, null, null)
            )
         7 -> ResetBalloonInteractor(scope.get(SyncCounter::class, null, null))
         8 -> StatsHolder7(scope.get(AnalyticsTracker::class, null, null))
         9 -> ScreenshotSubmitInteractor(
               scope.get(MessageFilterConfig::class, null, null),
               scope.get(FeatureFlagChecker::class, null, null)
            )
         10 -> ShouldShowFeedbackInteractor(scope.get(FeedbackRepository::class, null, null))
         11 -> TooltipController(
               scope.get(AppCoroutineScope::class, null, null),
               scope.get(TooltipTracker::class, null, null)
            )
         12 -> ShouldShowChatSearchTooltipInteractor(
               scope.get(ShowTooltipChecker::class, null, null),
               scope.get(ProfileStreamProvider::class, null, null)
            )
         13 -> TinderUserLoader(
               scope.get(FilteredProfilesLoader::class, null, null),
               scope.get(BotRepository::class, null, null)
            )
         14 -> ChatsRepositoryHolder3(
               scope.get(ChatRepository::class, null, null),
               scope.get(PendingMessageStore::class, null, null)
            )
         15 -> ChatAnalyticsStats(scope.get(AnalyticsTracker::class, null, null))
         16 -> SynchronizedTimestamp(scope.get(RemoteTimestampRepository::class, null, null))
         17 -> RemoteTimeSyncInteractor(scope.get(RemoteTimestampRepository::class, null, null))
         // Ten dependencies are resolved in this order, and the first missing one makes the whole
         // call throw. SynchronizedTimestamp and RemoteTimeSyncInteractor are the types ids 16 and
         // 17 construct from the RemoteTimestampRepository that id 28 builds.
         18 -> SendImageDependencies(
               scope.get(AppCoroutineScope::class, null, null),
               scope.get(ChatRepository::class, null, null),
               scope.get(ChatStateHolder::class, null, null),
               scope.get(PendingMessageStore::class, null, null),
               scope.get(PendingUpdateSaver::class, null, null),
               scope.get(ProfileEditor::class, null, null),
               scope.get(SynchronizedTimestamp::class, null, null),
               scope.get(RemoteTimeSyncInteractor::class, null, null),
               scope.get(InteractionStatsLogger::class, null, null),
               scope.get(UpdateRelationshipInteractor::class, null, null)
            )
         // Uses six of id 18's dependencies and leaves out the coroutine scope, ProfileEditor,
         // RemoteTimeSyncInteractor and UpdateRelationshipInteractor.
         19 -> RetrySendImageInteractor(
               scope.get(ChatRepository::class, null, null),
               scope.get(ChatStateHolder::class, null, null),
               scope.get(PendingMessageStore::class, null, null),
               scope.get(PendingUpdateSaver::class, null, null),
               scope.get(InteractionStatsLogger::class, null, null),
               scope.get(SynchronizedTimestamp::class, null, null)
            )
         // Ids 20 and 21 both read the Profile from the scope, so they fail unless a Profile
         // definition is reachable from that scope.
         20 -> ChatMessagesHolder(scope.get(Profile::class, null, null))
         21 -> ChatMessagesStreamHolder(scope.get(Profile::class, null, null))
         22 -> {
            // The repository is resolved, but the holder takes no arguments.
            scope.get<RecommendationRepository>(RecommendationRepository::class, null, null)
            // Resolving still throws if RecommendationRepository has no definition, so this case
            // keeps that requirement even though the value is discarded.
            TinderRepositoryHolder()
         }
         23 -> EditChatMessageInteractor(
               scope.get(ChatRepository::class, null, null),
               scope.get(EditedMessagesRepository::class, null, null),
               scope.get(GroupStats::class, null, null)
            )
         24 -> ChatRepositoryInteractor(scope.get(ChatRepository::class, null, null))
         25 -> EditedMessagesSource(scope.get(EditedMessagesRepository::class, null, null))
         // Ids 26 and 27 need nothing from the scope and build a fresh object on every call.
         26 -> ChatReactionsController()
         27 -> AudioCallHolder()
         // The storage factory is looked up with the PERSISTENT qualifier, so an unqualified
         // StorageFactory definition does not satisfy it. The created storage holds a Timestamp
         // under the chat_remote_timestamp_storage key, with null as the third argument to create.
         28 -> RemoteTimestampRepository(
               scope
                  .get<StorageFactory>(StorageFactory::class, toDisplayType(StorageType.PERSISTENT), null)
                  .create(Timestamp::class.java, "chat_remote_timestamp_storage", null)
            )
         else -> SyncCounter(
               scope
                  .get<StorageFactory>(StorageFactory::class, toDisplayType(StorageType.PERSISTENT), null)
                  .create(java.lang.Integer.TYPE, "chat_reset_balloon_storage", 0)
            )
      }

      return instance
   }

   /**
    * Thirty instances, one per id, whose arity 2 matches the two parameters of invoke. Because an
    * instance holds nothing but its id, the same object can be handed out any number of times.
    */
   companion object {
      @JvmField public val FACTORY_0: ChatServiceFactories
      @JvmField public val FACTORY_1: ChatServiceFactories
      @JvmField public val FACTORY_2: ChatServiceFactories
      @JvmField public val FACTORY_3: ChatServiceFactories
      @JvmField public val FACTORY_4: ChatServiceFactories
      @JvmField public val FACTORY_5: ChatServiceFactories
      @JvmField public val FACTORY_6: ChatServiceFactories
      @JvmField public val FACTORY_7: ChatServiceFactories
      @JvmField public val FACTORY_8: ChatServiceFactories
      @JvmField public val FACTORY_9: ChatServiceFactories
      @JvmField public val FACTORY_10: ChatServiceFactories
      @JvmField public val FACTORY_11: ChatServiceFactories
      @JvmField public val FACTORY_12: ChatServiceFactories
      @JvmField public val FACTORY_13: ChatServiceFactories
      @JvmField public val FACTORY_14: ChatServiceFactories
      @JvmField public val FACTORY_15: ChatServiceFactories
      @JvmField public val FACTORY_16: ChatServiceFactories
      @JvmField public val FACTORY_17: ChatServiceFactories
      @JvmField public val FACTORY_18: ChatServiceFactories
      @JvmField public val FACTORY_19: ChatServiceFactories
      @JvmField public val FACTORY_20: ChatServiceFactories
      @JvmField public val FACTORY_21: ChatServiceFactories
      @JvmField public val FACTORY_22: ChatServiceFactories
      @JvmField public val FACTORY_23: ChatServiceFactories
      @JvmField public val FACTORY_24: ChatServiceFactories
      @JvmField public val FACTORY_25: ChatServiceFactories
      @JvmField public val FACTORY_26: ChatServiceFactories
      @JvmField public val FACTORY_27: ChatServiceFactories
      @JvmField public val FACTORY_28: ChatServiceFactories
      @JvmField public val FACTORY_29: ChatServiceFactories
      /**
       * Each field's id equals its suffix, so FACTORY_29 is the instance that falls to the else
       * branch and builds a SyncCounter on Int storage created with 0 as the third argument.
       */
      init {
         FACTORY_0 = ChatServiceFactories(2, 0)
         FACTORY_1 = ChatServiceFactories(2, 1)
         FACTORY_2 = ChatServiceFactories(2, 2)
         FACTORY_3 = ChatServiceFactories(2, 3)
         FACTORY_4 = ChatServiceFactories(2, 4)
         FACTORY_5 = ChatServiceFactories(2, 5)
         FACTORY_6 = ChatServiceFactories(2, 6)
         FACTORY_7 = ChatServiceFactories(2, 7)
         FACTORY_8 = ChatServiceFactories(2, 8)
         FACTORY_9 = ChatServiceFactories(2, 9)
         FACTORY_10 = ChatServiceFactories(2, 10)
         FACTORY_11 = ChatServiceFactories(2, 11)
         FACTORY_12 = ChatServiceFactories(2, 12)
         FACTORY_13 = ChatServiceFactories(2, 13)
         FACTORY_14 = ChatServiceFactories(2, 14)
         FACTORY_15 = ChatServiceFactories(2, 15)
         FACTORY_16 = ChatServiceFactories(2, 16)
         FACTORY_17 = ChatServiceFactories(2, 17)
         FACTORY_18 = ChatServiceFactories(2, 18)
         FACTORY_19 = ChatServiceFactories(2, 19)
         FACTORY_20 = ChatServiceFactories(2, 20)
         FACTORY_21 = ChatServiceFactories(2, 21)
         FACTORY_22 = ChatServiceFactories(2, 22)
         FACTORY_23 = ChatServiceFactories(2, 23)
         FACTORY_24 = ChatServiceFactories(2, 24)
         FACTORY_25 = ChatServiceFactories(2, 25)
         FACTORY_26 = ChatServiceFactories(2, 26)
         FACTORY_27 = ChatServiceFactories(2, 27)
         FACTORY_28 = ChatServiceFactories(2, 28)
         FACTORY_29 = ChatServiceFactories(2, 29)
      }
   }
}
