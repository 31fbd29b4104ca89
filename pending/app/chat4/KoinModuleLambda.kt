package app.chat4

import android.media.AudioManager
import app.audio.AudioRouteController
import app.audio.CallCounter
import app.audio.CallStatsRepository
import app.audio.SpeechController
import app.audiocall.AudioCallDestination
import app.audiocall.AudioCallInteractor
import app.audiocall.AudioCallInterruptChecker
import app.audiocall.AudioCallViewModel
import app.audiocall.CallStatusReporter
import app.audiocall2.AudioCallSession
import app.audiocall2.AudioCallSessionViewModel
import app.audiocall3.AudioCallRateTracker
import app.billing.model.SingletonBinder
import app.bratetro.BrateTroViewModel
import chat.DialogController
import app.chat.actions.ChatActionsViewModel
import app.chat.item.ChatItemEvent
import chat.item.EventChannelHolder
import app.chat.onboarding.ChatOnboardingScreen
import app.chat.onboarding.ChatOnboardingViewModel
import app.chat.state3.ChatStateHolder
import app.chat.state3.ChatStateStore
import app.chat.state3.PendingMessageHolder
import app.chat.state3.RemoteTimestampRepository
import app.chat.state3.SyncCounter
import app.chat6.BitmapLoaderCallbacks
import app.chat6.CacheMyMessageInteractor
import app.chat6.CachedMessagesCollector
import app.chat6.CachedMessagesFactory
import app.chat6.ChatMessagesCache
import app.chat6.ChatMessagesHolder
import app.chat6.ChatMessagesLoader
import app.chat6.ChatMessagesStreamHolder
import app.chat6.ChatMessagesStreamWatcher
import app.chat6.ChatPendingMessages
import app.chat6.ChatReactionsHolder
import app.chat6.ChatStatsGateway
import app.chat6.ChatStatsHelper
import app.chat6.ChatStatsReporter
import app.chat6.ChatSyncController
import app.chat6.ChatsRepositoryHolder
import app.chat6.ChatsRepositoryHolder2
import app.chat6.ChatsRepositoryHolder3
import app.chat6.ChatsRepositoryHolder4
import app.chat6.ChatsRepositoryHolder5
import app.chat6.ChatsRepositoryHolder6
import app.chat6.ClearChatInteractor
import app.chat6.ClearHistoryTracker
import app.chat6.CollectChatInputStateHolder
import app.chat6.EditChatMessageInteractor
import app.chat6.EditedMessagesSource
import app.chat6.GetChatSuggestionsInteractor
import app.chat6.GiftSender
import app.chat6.ImagePickerStats
import app.chat6.LocaleFactory
import app.chat6.MarkChatItemPendingInteractor
import app.chat6.MessageSelectionStats
import app.chat6.MoodMessagesLoader
import app.chat6.MoodsRepositoryHolder
import app.chat6.OnSendTextErrorInteractor
import app.chat6.PaymentParamsKt
import app.chat6.PendingActionSaver
import app.chat6.PendingAudioSender
import app.chat6.PendingGiftRepository
import app.chat6.PendingGiftSaver
import app.chat6.PendingMessagesHolder
import app.chat6.ReactionStatsHolder
import app.chat6.RemoteTimeSyncInteractor
import app.chat6.ResetBalloonInteractor
import app.chat6.ResetBalloonInteractor2
import app.chat6.RetrySendImageInteractor
import app.chat6.ScreenshotSubmitInteractor
import app.chat6.SendImageDependencies
import app.chat6.SendMessageInteractor
import app.chat6.SendMessageInteractor2
import app.chat6.SendMessageStatsHolder
import app.chat6.SendNewTextHolder
import app.chat6.SendPendingAudioDependencies
import app.chat6.SendPendingGiftInteractor
import app.chat6.SendPendingTextInteractor
import app.chat6.SendPendingTextInteractor2
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chat6.SendRequestsTabClickedStatsInteractor
import app.chat6.SetReactionUseCase
import app.chat6.ShouldShowChatSearchTooltipInteractor
import app.chat6.ShouldShowFeedbackInteractor
import app.chat6.StatsHolder
import app.chat6.StatsHolder10
import app.chat6.StatsHolder11
import app.chat6.StatsHolder12
import app.chat6.StatsHolder13
import app.chat6.StatsHolder2
import app.chat6.StatsHolder3
import app.chat6.StatsHolder4
import app.chat6.StatsHolder5
import app.chat6.StatsHolder6
import app.chat6.StatsHolder7
import app.chat6.StatsHolder8
import app.chat6.StatsHolder9
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderOne
import app.chat6.StatsHolderThree
import app.chat6.StatsHolderTwo
import app.chat6.StatsReader
import app.chat6.StatsSource
import app.chat6.StripeUrlUtils
import app.chat6.SynchronizedTimestamp
import app.chat6.TinderUserLoader
import app.chat6.TooltipController
import app.chat6.WaveformGeneratorKt
import app.chat7.EditedMessagesRepository
import app.chat4.ChatMessagesCoordinator
import app.chatlist.ChatListKey
import app.chatlist.HomeViewModel
import app.chatlist2.GroupChatViewModel
import app.chatsettings.ChatSettingsViewModel
import app.copilot.CopilotChatsRepositoryHolder
import app.copilot.CopilotInvokedActionsRepository
import app.copilot.CopilotInvokedActionsState
import app.copilot.InvokedActionsHolder
import app.destination.AudioCall
import app.destination.Chat
import app.destination.ChatList
import app.destination.ChatOnboarding
import app.destination.CreateGroupChat
import app.destination.GroupChat
import app.di4.StatsRepositoryHolder3
import app.gift.send.SendGiftViewModel
import app.groupchat.CreateGroupChatDestination
import app.groupchat.CreateGroupChatViewModel
import app.reactions.ChatReactionsController
import chat.menu.ChatMenuViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import di.factory.HashCombiner
import di.keys.DefinitionKeys
import org.koin.core.module.Module as ModuleBuilder
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import org.koin.core.registry.ScopeRegistry.Companion as QualifierHolder
import di.scope.CoroutineScopeHelper
import kotlin.jvm.internal.Lambda

/**
 * Each instance carries a fixed caseIndex chosen at construction, and invoke reads it on every
 * call, so an instance's behavior never changes after it is created. arity goes straight to
 * kotlin.jvm.internal.Lambda, and every instance built in this class passes 1, matching the single
 * parameter of Function1. caseIndex is exposed as a plain JVM field, so callers can read which
 * branch an instance will take without invoking it.
 */
class KoinModuleLambda(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Holds thirty shared instances, one for each caseIndex from 0 to 29, created once when the
     * companion is initialized. The first six back the destination-to-screen bindings made in
     * registerModule, in the same order as cases 0 to 5. Renumbering any of them changes which
     * conversion a destination gets, because the screen bindings reference these fields and not
     * the indices directly.
     */
    companion object {
        /**
         * Case 0: converts a Chat destination into ChatScreenDestination2. registerModule hands
         * this instance to SingletonBinder for the Chat qualifier.
         */
        @JvmField
        val sessionScreen = KoinModuleLambda(1, 0)

        /**
         * Case 1: converts a GroupChat into ChatScreenDestination. It is registered under the
         * GroupChat qualifier.
         */
        @JvmField
        val accountScreen = KoinModuleLambda(1, 1)

        /**
         * Case 2: accepts a ChatList but reads nothing from it, returning a new ChatListKey every
         * time.
         */
        @JvmField
        val emptyScreen = KoinModuleLambda(1, 2)

        /**
         * Case 3: converts an AudioCall into AudioCallDestination, forwarding three of its fields.
         */
        @JvmField
        val detailScreen = KoinModuleLambda(1, 3)

        /**
         * Case 4: converts a ChatOnboarding into ChatOnboardingScreen using only its botId.
         */
        @JvmField
        val itemScreen = KoinModuleLambda(1, 4)

        /**
         * Case 5: converts a CreateGroupChat into CreateGroupChatDestination using only
         * initialBotProfileId.
         */
        @JvmField
        val identityScreen = KoinModuleLambda(1, 5)

        /**
         * Case 6: invoking it with a Koin Module runs registerModule on that module and returns
         * Unit. Passing any other type fails the cast before a single definition is built.
         */
        @JvmField
        val moduleInitializer = KoinModuleLambda(1, 6)

        /**
         * Indices 7 and above return Unit after a type check. Most of them expect a ChatItemEvent,
         * with two exceptions handled by their own branches: 9 expects a Throwable and 24 expects
         * a String.
         */
        @JvmField
        val handlerSeven = KoinModuleLambda(1, 7)

        /**
         * Like index 7, a non-ChatItemEvent argument throws ClassCastException here, and a
         * ChatItemEvent yields Unit with no other effect.
         */
        @JvmField
        val handlerEight = KoinModuleLambda(1, 8)

        /**
         * Index 9 is matched by its own branch before the 7..28 range is tested, so this instance
         * requires a Throwable rather than a ChatItemEvent.
         */
        @JvmField
        val handlerNine = KoinModuleLambda(1, 9)

        @JvmField
        val handlerTen = KoinModuleLambda(1, 10)

        @JvmField
        val handlerEleven = KoinModuleLambda(1, 11)

        /**
         * Worked example: caseIndex 12 is not 0 to 6, 9 or 24, so invoke falls through to the
         * 7..28 range and casts the argument to ChatItemEvent.
         */
        @JvmField
        val handlerTwelve = KoinModuleLambda(1, 12)

        @JvmField
        val handlerThirteen = KoinModuleLambda(1, 13)

        @JvmField
        val handlerFourteen = KoinModuleLambda(1, 14)

        @JvmField
        val handlerFifteen = KoinModuleLambda(1, 15)

        @JvmField
        val handlerSixteen = KoinModuleLambda(1, 16)

        @JvmField
        val handlerSeventeen = KoinModuleLambda(1, 17)

        @JvmField
        val handlerEighteen = KoinModuleLambda(1, 18)

        @JvmField
        val handlerNineteen = KoinModuleLambda(1, 19)

        @JvmField
        val handlerTwenty = KoinModuleLambda(1, 20)

        @JvmField
        val handlerTwentyOne = KoinModuleLambda(1, 21)

        @JvmField
        val handlerTwentyTwo = KoinModuleLambda(1, 22)

        @JvmField
        val handlerTwentyThree = KoinModuleLambda(1, 23)

        /**
         * Index 24 has a dedicated branch that runs before the range test, so this instance only
         * accepts a String.
         */
        @JvmField
        val handlerTwentyFour = KoinModuleLambda(1, 24)

        /**
         * Same behavior as the neighbouring range cases: a ChatItemEvent goes in and Unit comes
         * out; the constructor call is only split across lines.
         */
        @JvmField
        val handlerTwentyFive = KoinModuleLambda(
            1,
            25
        )

        @JvmField
        val handlerTwentySix = KoinModuleLambda(1, 26)

        @JvmField
        val handlerTwentySeven = KoinModuleLambda(1, 27)

        @JvmField
        val handlerTwentyEight = KoinModuleLambda(1, 28)

        /**
         * Index 29 lies outside 7..28, so it reaches the else branch, which performs the same
         * ChatItemEvent cast and returns Unit.
         */
        @JvmField
        val handlerTwentyNine = KoinModuleLambda(1, 29)
    }

    /**
     * Returns the screen object for cases 0 to 5 and Unit for every other case. Branches are
     * tested top to bottom, so the single values 9 and 24 win over the 7..28 range that also
     * contains them. Every branch casts p with as to a non-null type, so an argument of the wrong
     * type throws ClassCastException, and a null p fails the cast too instead of producing a null
     * result.
     */
    override fun invoke(p: Any?): Any? {
        // Worked example: handlerTwentyNine has caseIndex 29, which matches no single value and is
        // outside 7..28, so it lands in else. handlerTwentyFour has 24, which is caught by its own
        // branch before the range test is reached.
        when (this.caseIndex) {
            // Cases 0 to 5 are the only branches whose result is not Unit. Each of them builds a
            // new object per call instead of caching one.
            0 -> {
                // Chat supplies friendId and chatId, which go into FriendChatParams in that order.
                // A Chat with friendId F and chatId C yields
                // ChatScreenDestination2(FriendChatParams(F, C)).
                val chat = p as Chat
                return ChatScreenDestination2(
                    FriendChatParams(chat.friendId, chat.chatId)
                )
            }

            1 -> {
                // Only the chat property of the GroupChat is read. It becomes the sole argument of
                // PublicChatParams, which is then wrapped in ChatScreenDestination.
                val groupChat = p as GroupChat
                return ChatScreenDestination(
                    PublicChatParams(groupChat.chat)
                )
            }

            2 -> {
                // The cast is the only use of the ChatList argument. It checks the type, and then
                // a ChatListKey is built with no input, so every ChatList maps to a fresh key of
                // the same shape.
                p as ChatList
                return ChatListKey()
            }

            3 -> {
                // Three AudioCall fields are forwarded by position to AudioCallDestination:
                // friendId, then spendGemsOnSuccessCall, then chatId. Reordering them here would
                // feed the constructor's parameters the wrong values.
                val audioCall = p as AudioCall
                return AudioCallDestination(
                    audioCall.friendId,
                    audioCall.spendGemsOnSuccessCall,
                    audioCall.chatId
                )
            }

            // Casts and reads botId inline, so a wrong argument type throws before
            // ChatOnboardingScreen is constructed.
            4 -> return ChatOnboardingScreen((p as ChatOnboarding).botId)
            // Only initialBotProfileId of the CreateGroupChat is passed on. Any other field of
            // that destination plays no part in the result.
            5 -> return CreateGroupChatDestination((p as CreateGroupChat).initialBotProfileId)
            6 -> {
                // registerModule runs synchronously on the caller's thread and appends to the very
                // module it is given. Unit is returned only after every definition in that method
                // has been built.
                registerModule(p as ModuleBuilder)
                return Unit
            }

            9 -> {
                // The Throwable is only type-checked and then dropped. No logging or rethrow
                // happens in this branch.
                p as Throwable
                return Unit
            }

            24 -> {
                // The String is only type-checked and dropped. Index 24 needs a String here,
                // although its neighbours in the 7..28 range need a ChatItemEvent.
                p as String
                return Unit
            }

            in 7..28 -> {
                // Reached by indices 7, 8, 10 to 23 and 25 to 28. For each of them the argument is
                // cast to ChatItemEvent and discarded.
                p as ChatItemEvent
                return Unit
            }

            else -> {
                // Reached by index 29, the last companion instance, and by any index a caller
                // builds outside 0 to 28, including negative ones.
                p as ChatItemEvent
                return Unit
            }
        }
    }

    /**
     * Builds every definition in a fixed order and appends some of them to module.definitions.
     * Each definition is a Koin BeanDefinition given, in order: a scope argument, the primary
     * class, an optional qualifier, the instance-building function, the kind, and the value of
     * E_2.h() in the secondary-types slot. Singleton-kind definitions go to
     * HashCombiner.createFactory with a key from DefinitionKeys.definitionKey. Factory-kind
     * definitions go to CoroutineScopeHelper.scopedQualifier instead, whose result is carried
     * forward. Nothing here checks for existing entries, so calling it twice on one module repeats
     * every add.
     */
    fun registerModule(module: ModuleBuilder) {
        // Screen registrations, always created at start
        val chatQualifier = ClassQualifier(Chat::class)
        // SingletonBinder receives the number 15 together with the case-0 instance. Across the six
        // screen registrations the numbers run 15 to 20 alongside cases 0 to 5, so adding a screen
        // means extending both sequences together.
        val factory = SingletonBinder(15, sessionScreen)
        val rootQualifier = QualifierHolder.root
        // E_2.h() is called once for each definition, and its result fills the sixth
        // BeanDefinition argument. Every definition in this method follows that pattern.
        val bindForCollection = kotlin.collections.E_2.h()
        // Singleton kind means Koin keeps one instance of this binding per container. The
        // definition function is the SingletonBinder created just above.
        val factory2 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            chatQualifier,
            factory,
            BeanKind.Singleton,
            bindForCollection
        )
        // The key combines the definition's type, the Chat qualifier and a b_2.R() value. Because
        // the type is Any for all six screen bindings, the qualifier is the part of the key that
        // keeps them from colliding.
        val const = HashCombiner.createFactory(factory2, module, DefinitionKeys.definitionKey(factory2.type, chatQualifier, android.support.v4.media.session.b_2.R()))
        // This add and the five matching screen adds below have no isCreatedAtStart check. Among
        // the singleton adds in this method, only ChatStateHolder and ChatMessagesStream share
        // that, so these eight entries land in module.definitions whatever the module's flag says.
        module.definitions.add(const)
        val groupChatQualifier = ClassQualifier(GroupChat::class)
        // Number 16 pairs with accountScreen, case 1, which turns a GroupChat into
        // ChatScreenDestination with PublicChatParams.
        val factory3 = SingletonBinder(16, accountScreen)
        val bindForCollection2 = kotlin.collections.E_2.h()
        val factory4 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            groupChatQualifier,
            factory3,
            BeanKind.Singleton,
            bindForCollection2
        )
        // Keyed by Any plus the GroupChat qualifier. Its shape matches the Chat key above,
        // differing only in the qualifier.
        val const2 = HashCombiner.createFactory(factory4, module, DefinitionKeys.definitionKey(factory4.type, groupChatQualifier, android.support.v4.media.session.b_2.R()))
        module.definitions.add(const2)
        val chatListQualifier = ClassQualifier(ChatList::class)
        // Number 17 pairs with emptyScreen, case 2, which ignores the ChatList's contents and
        // always yields a new ChatListKey.
        val factory5 = SingletonBinder(17, emptyScreen)
        val bindForCollection3 = kotlin.collections.E_2.h()
        val factory6 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            chatListQualifier,
            factory5,
            BeanKind.Singleton,
            bindForCollection3
        )
        val const3 = HashCombiner.createFactory(factory6, module, DefinitionKeys.definitionKey(factory6.type, chatListQualifier, android.support.v4.media.session.b_2.R()))
        module.definitions.add(const3)
        val audioCallQualifier = ClassQualifier(AudioCall::class)
        // Number 18 pairs with detailScreen, case 3, which builds AudioCallDestination from
        // friendId, spendGemsOnSuccessCall and chatId.
        val factory7 = SingletonBinder(18, detailScreen)
        val bindForCollection4 = kotlin.collections.E_2.h()
        val factory8 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            audioCallQualifier,
            factory7,
            BeanKind.Singleton,
            bindForCollection4
        )
        val const4 = HashCombiner.createFactory(factory8, module, DefinitionKeys.definitionKey(factory8.type, audioCallQualifier, android.support.v4.media.session.b_2.R()))
        module.definitions.add(const4)
        val chatOnboardingQualifier = ClassQualifier(ChatOnboarding::class)
        // Number 19 pairs with itemScreen, case 4, which produces ChatOnboardingScreen from botId.
        val factory9 = SingletonBinder(19, itemScreen)
        val bindForCollection5 = kotlin.collections.E_2.h()
        val factory10 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            chatOnboardingQualifier,
            factory9,
            BeanKind.Singleton,
            bindForCollection5
        )
        val const5 = HashCombiner.createFactory(factory10, module, DefinitionKeys.definitionKey(factory10.type, chatOnboardingQualifier, android.support.v4.media.session.b_2.R()))
        module.definitions.add(const5)
        val createGroupChatQualifier = ClassQualifier(CreateGroupChat::class)
        // Number 20 pairs with identityScreen, case 5, which produces CreateGroupChatDestination
        // from initialBotProfileId.
        val factory11 = SingletonBinder(20, identityScreen)
        val bindForCollection6 = kotlin.collections.E_2.h()
        val factory12 = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            Any::class,
            createGroupChatQualifier,
            factory11,
            BeanKind.Singleton,
            bindForCollection6
        )
        val const6 = HashCombiner.createFactory(factory12, module, DefinitionKeys.definitionKey(factory12.type, createGroupChatQualifier, android.support.v4.media.session.b_2.R()))
        // Last of the screen bindings. From here on, every definition uses its real class as the
        // primary type instead of Any, with a null qualifier.
        module.definitions.add(const6)
        // Factory definitions, each chained on the qualifier returned by the previous one
        val factoryScope = android.support.v4.media.session.b_2.R()
        // ChatServiceFactories.FACTORY_13 is used here, ahead of FACTORY_0 to FACTORY_12 further
        // down. Each ChatServiceFactories entry from FACTORY_0 to FACTORY_29 appears exactly once
        // in this method, so a new binding should not reuse an existing index.
        val factory13 = ChatServiceFactories.FACTORY_13
        val bindForCollection7 = kotlin.collections.E_2.h()
        // Factory kind makes Koin build a new TinderUserLoader on each request. The qualifier is
        // null, so the class alone identifies this binding.
        val factory14 = BeanDefinition(
            factoryScope,
            TinderUserLoader::class,
            null,
            factory13,
            BeanKind.Factory,
            bindForCollection7
        )
        // The returned value becomes both the scope argument of the next BeanDefinition and the
        // third argument of its key, so this call has to stay before the ChatsRepositoryHolder3
        // definition. Trace: scopedQualifier from this step feeds factory16 and its key, and
        // scopedQualifier2, returned for factory16, then feeds the ChatsRepositoryHolder6 step.
        val scopedQualifier = CoroutineScopeHelper.scopedQualifier(factory14, module, DefinitionKeys.definitionKey(factory14.type, null, factoryScope))
        // FACTORY_24 is also taken out of numeric order. FACTORY_23 and FACTORY_25 appear much
        // later, around the message edit definitions.
        val factory15 = ChatServiceFactories.FACTORY_24
        val bindForCollection8 = kotlin.collections.E_2.h()
        val factory16 = BeanDefinition(
            scopedQualifier,
            ChatsRepositoryHolder3::class,
            null,
            factory15,
            BeanKind.Factory,
            bindForCollection8
        )
        // Key for ChatsRepositoryHolder3 is built from that class, a null qualifier and the value
        // carried in from the TinderUserLoader step.
        val scopedQualifier2 = CoroutineScopeHelper.scopedQualifier(factory16, module, DefinitionKeys.definitionKey(factory16.type, null, scopedQualifier))
        // One of six ChatSingleDefinitions entries. FACTORY_5 is used here inside the factory
        // chain, while FACTORY_0 to FACTORY_4 back singletons further down.
        val factory17 = ChatSingleDefinitions.FACTORY_5
        val bindForCollection9 = kotlin.collections.E_2.h()
        val factory18 = BeanDefinition(
            scopedQualifier2,
            ChatsRepositoryHolder6::class,
            null,
            factory17,
            BeanKind.Factory,
            bindForCollection9
        )
        val scopedQualifier3 = CoroutineScopeHelper.scopedQualifier(factory18, module, DefinitionKeys.definitionKey(factory18.type, null, scopedQualifier2))
        // ServiceDefinitions entries definition0 to definition29 are each used exactly once in
        // this method. definition10 and definition21 sit in this chain, and the rest back the
        // singleton, audio and view-model blocks below.
        val factory19 = ServiceDefinitions.definition10
        val bindForCollection10 = kotlin.collections.E_2.h()
        val factory20 = BeanDefinition(
            scopedQualifier3,
            ChatsRepositoryHolder4::class,
            null,
            factory19,
            BeanKind.Factory,
            bindForCollection10
        )
        val scopedQualifier4 = CoroutineScopeHelper.scopedQualifier(factory20, module, DefinitionKeys.definitionKey(factory20.type, null, scopedQualifier3))
        // definition21 binds ChatsRepositoryHolder2. The neighbouring ServiceDefinitions numbers
        // are consumed in the later singleton and view-model blocks.
        val factory21 = ServiceDefinitions.definition21
        val bindForCollection11 = kotlin.collections.E_2.h()
        val factory22 = BeanDefinition(
            scopedQualifier4,
            ChatsRepositoryHolder2::class,
            null,
            factory21,
            BeanKind.Factory,
            bindForCollection11
        )
        val scopedQualifier5 = CoroutineScopeHelper.scopedQualifier(factory22, module, DefinitionKeys.definitionKey(factory22.type, null, scopedQualifier4))
        // FactoryDefinition field names do not decide the bound type. The class literal
        // StatsHolderFour is what Koin indexes, and profileStatsDef only supplies the function
        // that produces the instance.
        val factory23 = FactoryDefinition.profileStatsDef
        val bindForCollection12 = kotlin.collections.E_2.h()
        val factory24 = BeanDefinition(
            scopedQualifier5,
            StatsHolderFour::class,
            null,
            factory23,
            BeanKind.Factory,
            bindForCollection12
        )
        // From this step through the GiftSender step, every definition function comes from
        // FactoryDefinition. The chaining pattern stays the same throughout.
        val scopedQualifier6 = CoroutineScopeHelper.scopedQualifier(factory24, module, DefinitionKeys.definitionKey(factory24.type, null, scopedQualifier5))
        val factory25 = FactoryDefinition.tabStateDef
        val bindForCollection13 = kotlin.collections.E_2.h()
        val factory26 = BeanDefinition(
            scopedQualifier6,
            StatsHolderThree::class,
            null,
            factory25,
            BeanKind.Factory,
            bindForCollection13
        )
        val scopedQualifier7 = CoroutineScopeHelper.scopedQualifier(factory26, module, DefinitionKeys.definitionKey(factory26.type, null, scopedQualifier6))
        val factory27 = FactoryDefinition.listStateDef
        val bindForCollection14 = kotlin.collections.E_2.h()
        val factory28 = BeanDefinition(
            scopedQualifier7,
            StatsHolder2::class,
            null,
            factory27,
            BeanKind.Factory,
            bindForCollection14
        )
        val scopedQualifier8 = CoroutineScopeHelper.scopedQualifier(factory28, module, DefinitionKeys.definitionKey(factory28.type, null, scopedQualifier7))
        // themeDef is bound to SendPhotoGenerationAnsweredStatsInteractor. The pairing comes from
        // position in this BeanDefinition call, not from the field name, so renaming a field does
        // not move the binding.
        val factory29 = FactoryDefinition.themeDef
        val bindForCollection15 = kotlin.collections.E_2.h()
        val factory30 = BeanDefinition(
            scopedQualifier8,
            SendPhotoGenerationAnsweredStatsInteractor::class,
            null,
            factory29,
            BeanKind.Factory,
            bindForCollection15
        )
        val scopedQualifier9 = CoroutineScopeHelper.scopedQualifier(factory30, module, DefinitionKeys.definitionKey(factory30.type, null, scopedQualifier8))
        // notifyDef backs StatsHolderOne. The StatsHolderOne to StatsHolderFour classes are
        // registered separately from StatsHolder and StatsHolder2 to StatsHolder13 and are
        // distinct types to Koin.
        val factory31 = FactoryDefinition.notifyDef
        val bindForCollection16 = kotlin.collections.E_2.h()
        val factory32 = BeanDefinition(
            scopedQualifier9,
            StatsHolderOne::class,
            null,
            factory31,
            BeanKind.Factory,
            bindForCollection16
        )
        val scopedQualifier10 = CoroutineScopeHelper.scopedQualifier(factory32, module, DefinitionKeys.definitionKey(factory32.type, null, scopedQualifier9))
        // statsDef is paired with PaymentParamsKt as the primary class. Requests for that class
        // get whatever statsDef returns.
        val factory33 = FactoryDefinition.statsDef
        val bindForCollection17 = kotlin.collections.E_2.h()
        val factory34 = BeanDefinition(
            scopedQualifier10,
            PaymentParamsKt::class,
            null,
            factory33,
            BeanKind.Factory,
            bindForCollection17
        )
        val scopedQualifier11 = CoroutineScopeHelper.scopedQualifier(factory34, module, DefinitionKeys.definitionKey(factory34.type, null, scopedQualifier10))
        val factory35 = FactoryDefinition.reminderDef
        val bindForCollection18 = kotlin.collections.E_2.h()
        val factory36 = BeanDefinition(
            scopedQualifier11,
            StatsReader::class,
            null,
            factory35,
            BeanKind.Factory,
            bindForCollection18
        )
        val scopedQualifier12 = CoroutineScopeHelper.scopedQualifier(factory36, module, DefinitionKeys.definitionKey(factory36.type, null, scopedQualifier11))
        val factory37 = FactoryDefinition.summaryDef
        val bindForCollection19 = kotlin.collections.E_2.h()
        val factory38 = BeanDefinition(
            scopedQualifier12,
            StatsSource::class,
            null,
            factory37,
            BeanKind.Factory,
            bindForCollection19
        )
        val scopedQualifier13 = CoroutineScopeHelper.scopedQualifier(factory38, module, DefinitionKeys.definitionKey(factory38.type, null, scopedQualifier12))
        val factory39 = FactoryDefinition.localeDef
        val bindForCollection20 = kotlin.collections.E_2.h()
        val factory40 = BeanDefinition(
            scopedQualifier13,
            LocaleFactory::class,
            null,
            factory39,
            BeanKind.Factory,
            bindForCollection20
        )
        val scopedQualifier14 = CoroutineScopeHelper.scopedQualifier(factory40, module, DefinitionKeys.definitionKey(factory40.type, null, scopedQualifier13))
        val factory41 = FactoryDefinition.syncDef
        val bindForCollection21 = kotlin.collections.E_2.h()
        val factory42 = BeanDefinition(
            scopedQualifier14,
            SendRequestsTabClickedStatsInteractor::class,
            null,
            factory41,
            BeanKind.Factory,
            bindForCollection21
        )
        val scopedQualifier15 = CoroutineScopeHelper.scopedQualifier(factory42, module, DefinitionKeys.definitionKey(factory42.type, null, scopedQualifier14))
        // cachedMessagesDef and chatListCacheDef feed CachedMessagesFactory and
        // CachedMessagesCollector in consecutive steps. The collector's scope argument is
        // therefore the value returned for the factory step.
        val factory43 = FactoryDefinition.cachedMessagesDef
        val bindForCollection22 = kotlin.collections.E_2.h()
        val factory44 = BeanDefinition(
            scopedQualifier15,
            CachedMessagesFactory::class,
            null,
            factory43,
            BeanKind.Factory,
            bindForCollection22
        )
        val scopedQualifier16 = CoroutineScopeHelper.scopedQualifier(factory44, module, DefinitionKeys.definitionKey(factory44.type, null, scopedQualifier15))
        val factory45 = FactoryDefinition.chatListCacheDef
        val bindForCollection23 = kotlin.collections.E_2.h()
        val factory46 = BeanDefinition(
            scopedQualifier16,
            CachedMessagesCollector::class,
            null,
            factory45,
            BeanKind.Factory,
            bindForCollection23
        )
        // CacheMyMessageInteractor follows the collector step and receives its returned value.
        // Inserting a definition between them would shift that argument.
        val scopedQualifier17 = CoroutineScopeHelper.scopedQualifier(factory46, module, DefinitionKeys.definitionKey(factory46.type, null, scopedQualifier16))
        val factory47 = FactoryDefinition.chatListDef
        val bindForCollection24 = kotlin.collections.E_2.h()
        val factory48 = BeanDefinition(
            scopedQualifier17,
            CacheMyMessageInteractor::class,
            null,
            factory47,
            BeanKind.Factory,
            bindForCollection24
        )
        val scopedQualifier18 = CoroutineScopeHelper.scopedQualifier(factory48, module, DefinitionKeys.definitionKey(factory48.type, null, scopedQualifier17))
        val factory49 = FactoryDefinition.messageSenderDef
        val bindForCollection25 = kotlin.collections.E_2.h()
        val factory50 = BeanDefinition(
            scopedQualifier18,
            StatsHolder4::class,
            null,
            factory49,
            BeanKind.Factory,
            bindForCollection25
        )
        val scopedQualifier19 = CoroutineScopeHelper.scopedQualifier(factory50, module, DefinitionKeys.definitionKey(factory50.type, null, scopedQualifier18))
        val factory51 = FactoryDefinition.inboxDef
        val bindForCollection26 = kotlin.collections.E_2.h()
        val factory52 = BeanDefinition(
            scopedQualifier19,
            MoodMessagesLoader::class,
            null,
            factory51,
            BeanKind.Factory,
            bindForCollection26
        )
        val scopedQualifier20 = CoroutineScopeHelper.scopedQualifier(factory52, module, DefinitionKeys.definitionKey(factory52.type, null, scopedQualifier19))
        // ChatsRepositoryHolder and ChatsRepositoryHolder2 to ChatsRepositoryHolder6 are six
        // separate classes, each registered once in this chain. Koin tells them apart by class
        // because every one of them has a null qualifier.
        val factory53 = FactoryDefinition.chatsDef
        val bindForCollection27 = kotlin.collections.E_2.h()
        val factory54 = BeanDefinition(
            scopedQualifier20,
            ChatsRepositoryHolder::class,
            null,
            factory53,
            BeanKind.Factory,
            bindForCollection27
        )
        val scopedQualifier21 = CoroutineScopeHelper.scopedQualifier(factory54, module, DefinitionKeys.definitionKey(factory54.type, null, scopedQualifier20))
        val factory55 = FactoryDefinition.settingsDef
        val bindForCollection28 = kotlin.collections.E_2.h()
        val factory56 = BeanDefinition(
            scopedQualifier21,
            MoodsRepositoryHolder::class,
            null,
            factory55,
            BeanKind.Factory,
            bindForCollection28
        )
        val scopedQualifier22 = CoroutineScopeHelper.scopedQualifier(factory56, module, DefinitionKeys.definitionKey(factory56.type, null, scopedQualifier21))
        val factory57 = FactoryDefinition.chatsRepoDef
        val bindForCollection29 = kotlin.collections.E_2.h()
        val factory58 = BeanDefinition(
            scopedQualifier22,
            BitmapLoaderCallbacks::class,
            null,
            factory57,
            BeanKind.Factory,
            bindForCollection29
        )
        val scopedQualifier23 = CoroutineScopeHelper.scopedQualifier(factory58, module, DefinitionKeys.definitionKey(factory58.type, null, scopedQualifier22))
        // searchDef backs ChatPendingMessages. PendingMessagesHolder and the singleton
        // PendingMessageHolder further down are different classes with their own bindings.
        val factory59 = FactoryDefinition.searchDef
        val bindForCollection30 = kotlin.collections.E_2.h()
        val factory60 = BeanDefinition(
            scopedQualifier23,
            ChatPendingMessages::class,
            null,
            factory59,
            BeanKind.Factory,
            bindForCollection30
        )
        val scopedQualifier24 = CoroutineScopeHelper.scopedQualifier(factory60, module, DefinitionKeys.definitionKey(factory60.type, null, scopedQualifier23))
        val factory61 = FactoryDefinition.messageSearchDef
        val bindForCollection31 = kotlin.collections.E_2.h()
        val factory62 = BeanDefinition(
            scopedQualifier24,
            OnSendTextErrorInteractor::class,
            null,
            factory61,
            BeanKind.Factory,
            bindForCollection31
        )
        val scopedQualifier25 = CoroutineScopeHelper.scopedQualifier(factory62, module, DefinitionKeys.definitionKey(factory62.type, null, scopedQualifier24))
        val factory63 = FactoryDefinition.contactListDef
        val bindForCollection32 = kotlin.collections.E_2.h()
        val factory64 = BeanDefinition(
            scopedQualifier25,
            PendingActionSaver::class,
            null,
            factory63,
            BeanKind.Factory,
            bindForCollection32
        )
        val scopedQualifier26 = CoroutineScopeHelper.scopedQualifier(factory64, module, DefinitionKeys.definitionKey(factory64.type, null, scopedQualifier25))
        // conversationDef and conversationListDef bind SendPendingTextInteractor2 before
        // SendPendingTextInteractor. Swapping the two steps would change which one receives the
        // other's returned value as its scope argument.
        val factory65 = FactoryDefinition.conversationDef
        val bindForCollection33 = kotlin.collections.E_2.h()
        val factory66 = BeanDefinition(
            scopedQualifier26,
            SendPendingTextInteractor2::class,
            null,
            factory65,
            BeanKind.Factory,
            bindForCollection33
        )
        val scopedQualifier27 = CoroutineScopeHelper.scopedQualifier(factory66, module, DefinitionKeys.definitionKey(factory66.type, null, scopedQualifier26))
        val factory67 = FactoryDefinition.conversationListDef
        val bindForCollection34 = kotlin.collections.E_2.h()
        val factory68 = BeanDefinition(
            scopedQualifier27,
            SendPendingTextInteractor::class,
            null,
            factory67,
            BeanKind.Factory,
            bindForCollection34
        )
        val scopedQualifier28 = CoroutineScopeHelper.scopedQualifier(factory68, module, DefinitionKeys.definitionKey(factory68.type, null, scopedQualifier27))
        val factory69 = FactoryDefinition.navigationDef
        val bindForCollection35 = kotlin.collections.E_2.h()
        val factory70 = BeanDefinition(
            scopedQualifier28,
            SendMessageInteractor2::class,
            null,
            factory69,
            BeanKind.Factory,
            bindForCollection35
        )
        val scopedQualifier29 = CoroutineScopeHelper.scopedQualifier(factory70, module, DefinitionKeys.definitionKey(factory70.type, null, scopedQualifier28))
        // defaultDef is the last FactoryDefinition entry in this chain. The next thirty steps take
        // their functions from ViewModelFactoryLambda.
        val factory71 = FactoryDefinition.defaultDef
        val bindForCollection36 = kotlin.collections.E_2.h()
        val factory72 = BeanDefinition(
            scopedQualifier29,
            GiftSender::class,
            null,
            factory71,
            BeanKind.Factory,
            bindForCollection36
        )
        val scopedQualifier30 = CoroutineScopeHelper.scopedQualifier(factory72, module, DefinitionKeys.definitionKey(factory72.type, null, scopedQualifier29))
        // From here to SummaryFactory, definition functions come from ViewModelFactoryLambda
        // fields. They are still Factory-kind steps in the same chain, and the field names do not
        // match the bound classes; ChatFactory, for example, backs SendNewTextHolder.
        val chatFactory = ViewModelFactoryLambda.ChatFactory
        val bindForCollection37 = kotlin.collections.E_2.h()
        val factory73 = BeanDefinition(
            scopedQualifier30,
            SendNewTextHolder::class,
            null,
            chatFactory,
            BeanKind.Factory,
            bindForCollection37
        )
        // The value returned for SendNewTextHolder carries into the SendMessageInteractor step,
        // continuing the same chain that began with TinderUserLoader.
        val scopedQualifier31 = CoroutineScopeHelper.scopedQualifier(factory73, module, DefinitionKeys.definitionKey(factory73.type, null, scopedQualifier30))
        val chatsFactory = ViewModelFactoryLambda.ChatsFactory
        val bindForCollection38 = kotlin.collections.E_2.h()
        val factory74 = BeanDefinition(
            scopedQualifier31,
            SendMessageInteractor::class,
            null,
            chatsFactory,
            BeanKind.Factory,
            bindForCollection38
        )
        val scopedQualifier32 = CoroutineScopeHelper.scopedQualifier(factory74, module, DefinitionKeys.definitionKey(factory74.type, null, scopedQualifier31))
        val moodsFactory = ViewModelFactoryLambda.MoodsFactory
        val bindForCollection39 = kotlin.collections.E_2.h()
        val factory75 = BeanDefinition(
            scopedQualifier32,
            SendPendingGiftInteractor::class,
            null,
            moodsFactory,
            BeanKind.Factory,
            bindForCollection39
        )
        val scopedQualifier33 = CoroutineScopeHelper.scopedQualifier(factory75, module, DefinitionKeys.definitionKey(factory75.type, null, scopedQualifier32))
        // StatsFactory backs PendingGiftSaver. The singleton PendingGiftRepository below is a
        // separate class registered elsewhere in this method.
        val statsFactory = ViewModelFactoryLambda.StatsFactory
        val bindForCollection40 = kotlin.collections.E_2.h()
        val factory76 = BeanDefinition(
            scopedQualifier33,
            PendingGiftSaver::class,
            null,
            statsFactory,
            BeanKind.Factory,
            bindForCollection40
        )
        val scopedQualifier34 = CoroutineScopeHelper.scopedQualifier(factory76, module, DefinitionKeys.definitionKey(factory76.type, null, scopedQualifier33))
        val profileFactory = ViewModelFactoryLambda.ProfileFactory
        val bindForCollection41 = kotlin.collections.E_2.h()
        val factory77 = BeanDefinition(
            scopedQualifier34,
            PendingMessagesHolder::class,
            null,
            profileFactory,
            BeanKind.Factory,
            bindForCollection41
        )
        val scopedQualifier35 = CoroutineScopeHelper.scopedQualifier(factory77, module, DefinitionKeys.definitionKey(factory77.type, null, scopedQualifier34))
        val settingsFactory = ViewModelFactoryLambda.SettingsFactory
        val bindForCollection42 = kotlin.collections.E_2.h()
        val factory78 = BeanDefinition(
            scopedQualifier35,
            SetReactionUseCase::class,
            null,
            settingsFactory,
            BeanKind.Factory,
            bindForCollection42
        )
        val scopedQualifier36 = CoroutineScopeHelper.scopedQualifier(factory78, module, DefinitionKeys.definitionKey(factory78.type, null, scopedQualifier35))
        // HomeFactory backs WaveformGeneratorKt. HomeViewModel itself is bound much later in the
        // view-model chain through definition28.
        val homeFactory = ViewModelFactoryLambda.HomeFactory
        val bindForCollection43 = kotlin.collections.E_2.h()
        val factory79 = BeanDefinition(
            scopedQualifier36,
            WaveformGeneratorKt::class,
            null,
            homeFactory,
            BeanKind.Factory,
            bindForCollection43
        )
        val scopedQualifier37 = CoroutineScopeHelper.scopedQualifier(factory79, module, DefinitionKeys.definitionKey(factory79.type, null, scopedQualifier36))
        val diaryFactory = ViewModelFactoryLambda.DiaryFactory
        val bindForCollection44 = kotlin.collections.E_2.h()
        val factory80 = BeanDefinition(
            scopedQualifier37,
            MarkChatItemPendingInteractor::class,
            null,
            diaryFactory,
            BeanKind.Factory,
            bindForCollection44
        )
        val scopedQualifier38 = CoroutineScopeHelper.scopedQualifier(factory80, module, DefinitionKeys.definitionKey(factory80.type, null, scopedQualifier37))
        val goalsFactory = ViewModelFactoryLambda.GoalsFactory
        val bindForCollection45 = kotlin.collections.E_2.h()
        val factory81 = BeanDefinition(
            scopedQualifier38,
            PendingAudioSender::class,
            null,
            goalsFactory,
            BeanKind.Factory,
            bindForCollection45
        )
        val scopedQualifier39 = CoroutineScopeHelper.scopedQualifier(factory81, module, DefinitionKeys.definitionKey(factory81.type, null, scopedQualifier38))
        val reminderFactory = ViewModelFactoryLambda.ReminderFactory
        val bindForCollection46 = kotlin.collections.E_2.h()
        val factory82 = BeanDefinition(
            scopedQualifier39,
            SendPendingAudioDependencies::class,
            null,
            reminderFactory,
            BeanKind.Factory,
            bindForCollection46
        )
        val scopedQualifier40 = CoroutineScopeHelper.scopedQualifier(factory82, module, DefinitionKeys.definitionKey(factory82.type, null, scopedQualifier39))
        val notesFactory = ViewModelFactoryLambda.NotesFactory
        val bindForCollection47 = kotlin.collections.E_2.h()
        val factory83 = BeanDefinition(
            scopedQualifier40,
            StatsHolder3::class,
            null,
            notesFactory,
            BeanKind.Factory,
            bindForCollection47
        )
        val scopedQualifier41 = CoroutineScopeHelper.scopedQualifier(factory83, module, DefinitionKeys.definitionKey(factory83.type, null, scopedQualifier40))
        val searchFactory = ViewModelFactoryLambda.SearchFactory
        val bindForCollection48 = kotlin.collections.E_2.h()
        val factory84 = BeanDefinition(
            scopedQualifier41,
            StatsHolder8::class,
            null,
            searchFactory,
            BeanKind.Factory,
            bindForCollection48
        )
        val scopedQualifier42 = CoroutineScopeHelper.scopedQualifier(factory84, module, DefinitionKeys.definitionKey(factory84.type, null, scopedQualifier41))
        val feedFactory = ViewModelFactoryLambda.FeedFactory
        val bindForCollection49 = kotlin.collections.E_2.h()
        val factory85 = BeanDefinition(
            scopedQualifier42,
            ImagePickerStats::class,
            null,
            feedFactory,
            BeanKind.Factory,
            bindForCollection49
        )
        val scopedQualifier43 = CoroutineScopeHelper.scopedQualifier(factory85, module, DefinitionKeys.definitionKey(factory85.type, null, scopedQualifier42))
        val archiveFactory = ViewModelFactoryLambda.ArchiveFactory
        val bindForCollection50 = kotlin.collections.E_2.h()
        val factory86 = BeanDefinition(
            scopedQualifier43,
            StatsHolder9::class,
            null,
            archiveFactory,
            BeanKind.Factory,
            bindForCollection50
        )
        val scopedQualifier44 = CoroutineScopeHelper.scopedQualifier(factory86, module, DefinitionKeys.definitionKey(factory86.type, null, scopedQualifier43))
        // ExportFactory backs ChatSyncController. Like every step here, it gets no qualifier, so
        // only one ChatSyncController binding exists in this module.
        val exportFactory = ViewModelFactoryLambda.ExportFactory
        val bindForCollection51 = kotlin.collections.E_2.h()
        val factory87 = BeanDefinition(
            scopedQualifier44,
            ChatSyncController::class,
            null,
            exportFactory,
            BeanKind.Factory,
            bindForCollection51
        )
        val scopedQualifier45 = CoroutineScopeHelper.scopedQualifier(factory87, module, DefinitionKeys.definitionKey(factory87.type, null, scopedQualifier44))
        val importFactory = ViewModelFactoryLambda.ImportFactory
        val bindForCollection52 = kotlin.collections.E_2.h()
        val factory88 = BeanDefinition(
            scopedQualifier45,
            CollectChatInputStateHolder::class,
            null,
            importFactory,
            BeanKind.Factory,
            bindForCollection52
        )
        val scopedQualifier46 = CoroutineScopeHelper.scopedQualifier(factory88, module, DefinitionKeys.definitionKey(factory88.type, null, scopedQualifier45))
        val backupFactory = ViewModelFactoryLambda.BackupFactory
        val bindForCollection53 = kotlin.collections.E_2.h()
        val factory89 = BeanDefinition(
            scopedQualifier46,
            ChatMessagesStreamWatcher::class,
            null,
            backupFactory,
            BeanKind.Factory,
            bindForCollection53
        )
        val scopedQualifier47 = CoroutineScopeHelper.scopedQualifier(factory89, module, DefinitionKeys.definitionKey(factory89.type, null, scopedQualifier46))
        val syncFactory = ViewModelFactoryLambda.SyncFactory
        val bindForCollection54 = kotlin.collections.E_2.h()
        val factory90 = BeanDefinition(
            scopedQualifier47,
            ChatsRepositoryHolder5::class,
            null,
            syncFactory,
            BeanKind.Factory,
            bindForCollection54
        )
        val scopedQualifier48 = CoroutineScopeHelper.scopedQualifier(factory90, module, DefinitionKeys.definitionKey(factory90.type, null, scopedQualifier47))
        // OnboardingFactory backs GetChatSuggestionsInteractor. ChatOnboardingViewModel is bound
        // separately in the last chain.
        val onboardingFactory = ViewModelFactoryLambda.OnboardingFactory
        val bindForCollection55 = kotlin.collections.E_2.h()
        val factory91 = BeanDefinition(
            scopedQualifier48,
            GetChatSuggestionsInteractor::class,
            null,
            onboardingFactory,
            BeanKind.Factory,
            bindForCollection55
        )
        val scopedQualifier49 = CoroutineScopeHelper.scopedQualifier(factory91, module, DefinitionKeys.definitionKey(factory91.type, null, scopedQualifier48))
        val authFactory = ViewModelFactoryLambda.AuthFactory
        val bindForCollection56 = kotlin.collections.E_2.h()
        val factory92 = BeanDefinition(
            scopedQualifier49,
            StripeUrlUtils::class,
            null,
            authFactory,
            BeanKind.Factory,
            bindForCollection56
        )
        val scopedQualifier50 = CoroutineScopeHelper.scopedQualifier(factory92, module, DefinitionKeys.definitionKey(factory92.type, null, scopedQualifier49))
        val profileEditFactory = ViewModelFactoryLambda.ProfileEditFactory
        val bindForCollection57 = kotlin.collections.E_2.h()
        val factory93 = BeanDefinition(
            scopedQualifier50,
            ReactionStatsHolder::class,
            null,
            profileEditFactory,
            BeanKind.Factory,
            bindForCollection57
        )
        val scopedQualifier51 = CoroutineScopeHelper.scopedQualifier(factory93, module, DefinitionKeys.definitionKey(factory93.type, null, scopedQualifier50))
        val notificationFactory = ViewModelFactoryLambda.NotificationFactory
        val bindForCollection58 = kotlin.collections.E_2.h()
        val factory94 = BeanDefinition(
            scopedQualifier51,
            ChatReactionsHolder::class,
            null,
            notificationFactory,
            BeanKind.Factory,
            bindForCollection58
        )
        val scopedQualifier52 = CoroutineScopeHelper.scopedQualifier(factory94, module, DefinitionKeys.definitionKey(factory94.type, null, scopedQualifier51))
        val helpFactory = ViewModelFactoryLambda.HelpFactory
        val bindForCollection59 = kotlin.collections.E_2.h()
        val factory95 = BeanDefinition(
            scopedQualifier52,
            StatsHolder10::class,
            null,
            helpFactory,
            BeanKind.Factory,
            bindForCollection59
        )
        val scopedQualifier53 = CoroutineScopeHelper.scopedQualifier(factory95, module, DefinitionKeys.definitionKey(factory95.type, null, scopedQualifier52))
        val aboutFactory = ViewModelFactoryLambda.AboutFactory
        val bindForCollection60 = kotlin.collections.E_2.h()
        val factory96 = BeanDefinition(
            scopedQualifier53,
            StatsHolder11::class,
            null,
            aboutFactory,
            BeanKind.Factory,
            bindForCollection60
        )
        val scopedQualifier54 = CoroutineScopeHelper.scopedQualifier(factory96, module, DefinitionKeys.definitionKey(factory96.type, null, scopedQualifier53))
        val reportFactory = ViewModelFactoryLambda.ReportFactory
        val bindForCollection61 = kotlin.collections.E_2.h()
        val factory97 = BeanDefinition(
            scopedQualifier54,
            StatsHolder6::class,
            null,
            reportFactory,
            BeanKind.Factory,
            bindForCollection61
        )
        val scopedQualifier55 = CoroutineScopeHelper.scopedQualifier(factory97, module, DefinitionKeys.definitionKey(factory97.type, null, scopedQualifier54))
        // ThemeFactory is paired with StatsRepositoryHolder3 from the di4 package, the only class
        // in this chain imported from that package.
        val themeFactory = ViewModelFactoryLambda.ThemeFactory
        val bindForCollection62 = kotlin.collections.E_2.h()
        val factory98 = BeanDefinition(
            scopedQualifier55,
            StatsRepositoryHolder3::class,
            null,
            themeFactory,
            BeanKind.Factory,
            bindForCollection62
        )
        val scopedQualifier56 = CoroutineScopeHelper.scopedQualifier(factory98, module, DefinitionKeys.definitionKey(factory98.type, null, scopedQualifier55))
        val languageFactory = ViewModelFactoryLambda.LanguageFactory
        val bindForCollection63 = kotlin.collections.E_2.h()
        val factory99 = BeanDefinition(
            scopedQualifier56,
            StatsHolder5::class,
            null,
            languageFactory,
            BeanKind.Factory,
            bindForCollection63
        )
        val scopedQualifier57 = CoroutineScopeHelper.scopedQualifier(factory99, module, DefinitionKeys.definitionKey(factory99.type, null, scopedQualifier56))
        val timelineFactory = ViewModelFactoryLambda.TimelineFactory
        val bindForCollection64 = kotlin.collections.E_2.h()
        val factory100 = BeanDefinition(
            scopedQualifier57,
            ChatStatsHelper::class,
            null,
            timelineFactory,
            BeanKind.Factory,
            bindForCollection64
        )
        val scopedQualifier58 = CoroutineScopeHelper.scopedQualifier(factory100, module, DefinitionKeys.definitionKey(factory100.type, null, scopedQualifier57))
        val calendarFactory = ViewModelFactoryLambda.CalendarFactory
        val bindForCollection65 = kotlin.collections.E_2.h()
        val factory101 = BeanDefinition(
            scopedQualifier58,
            StatsHolder12::class,
            null,
            calendarFactory,
            BeanKind.Factory,
            bindForCollection65
        )
        val scopedQualifier59 = CoroutineScopeHelper.scopedQualifier(factory101, module, DefinitionKeys.definitionKey(factory101.type, null, scopedQualifier58))
        // SummaryFactory is the last ViewModelFactoryLambda step. The chain continues with
        // ChatServiceFactories entries from here.
        val summaryFactory = ViewModelFactoryLambda.SummaryFactory
        val bindForCollection66 = kotlin.collections.E_2.h()
        val factory102 = BeanDefinition(
            scopedQualifier59,
            StatsHolder13::class,
            null,
            summaryFactory,
            BeanKind.Factory,
            bindForCollection66
        )
        val scopedQualifier60 = CoroutineScopeHelper.scopedQualifier(factory102, module, DefinitionKeys.definitionKey(factory102.type, null, scopedQualifier59))
        // The ChatServiceFactories run resumes at FACTORY_0 and climbs to FACTORY_27, skipping
        // FACTORY_13 and FACTORY_24, which were used at the top of this chain.
        val factory103 = ChatServiceFactories.FACTORY_0
        val bindForCollection67 = kotlin.collections.E_2.h()
        val factory104 = BeanDefinition(
            scopedQualifier60,
            StatsHolder::class,
            null,
            factory103,
            BeanKind.Factory,
            bindForCollection67
        )
        val scopedQualifier61 = CoroutineScopeHelper.scopedQualifier(factory104, module, DefinitionKeys.definitionKey(factory104.type, null, scopedQualifier60))
        val factory105 = ChatServiceFactories.FACTORY_1
        val bindForCollection68 = kotlin.collections.E_2.h()
        // ChatStatsReporter, ChatStatsGateway and ChatStatsHelper are separate classes bound in
        // separate steps. Only the order of these steps links them, through the scope argument.
        val factory106 = BeanDefinition(
            scopedQualifier61,
            ChatStatsReporter::class,
            null,
            factory105,
            BeanKind.Factory,
            bindForCollection68
        )
        val scopedQualifier62 = CoroutineScopeHelper.scopedQualifier(factory106, module, DefinitionKeys.definitionKey(factory106.type, null, scopedQualifier61))
        val factory107 = ChatServiceFactories.FACTORY_2
        val bindForCollection69 = kotlin.collections.E_2.h()
        val factory108 = BeanDefinition(
            scopedQualifier62,
            StatsHolderTwo::class,
            null,
            factory107,
            BeanKind.Factory,
            bindForCollection69
        )
        val scopedQualifier63 = CoroutineScopeHelper.scopedQualifier(factory108, module, DefinitionKeys.definitionKey(factory108.type, null, scopedQualifier62))
        val factory109 = ChatServiceFactories.FACTORY_3
        val bindForCollection70 = kotlin.collections.E_2.h()
        val factory110 = BeanDefinition(
            scopedQualifier63,
            ChatStatsGateway::class,
            null,
            factory109,
            BeanKind.Factory,
            bindForCollection70
        )
        val scopedQualifier64 = CoroutineScopeHelper.scopedQualifier(factory110, module, DefinitionKeys.definitionKey(factory110.type, null, scopedQualifier63))
        val factory111 = ChatServiceFactories.FACTORY_4
        val bindForCollection71 = kotlin.collections.E_2.h()
        val factory112 = BeanDefinition(
            scopedQualifier64,
            MessageSelectionStats::class,
            null,
            factory111,
            BeanKind.Factory,
            bindForCollection71
        )
        val scopedQualifier65 = CoroutineScopeHelper.scopedQualifier(factory112, module, DefinitionKeys.definitionKey(factory112.type, null, scopedQualifier64))
        val factory113 = ChatServiceFactories.FACTORY_5
        val bindForCollection72 = kotlin.collections.E_2.h()
        val factory114 = BeanDefinition(
            scopedQualifier65,
            SendMessageStatsHolder::class,
            null,
            factory113,
            BeanKind.Factory,
            bindForCollection72
        )
        val scopedQualifier66 = CoroutineScopeHelper.scopedQualifier(factory114, module, DefinitionKeys.definitionKey(factory114.type, null, scopedQualifier65))
        val factory115 = ChatServiceFactories.FACTORY_6
        val bindForCollection73 = kotlin.collections.E_2.h()
        // ResetBalloonInteractor2 is registered before ResetBalloonInteractor. Each is its own
        // class with its own binding.
        val factory116 = BeanDefinition(
            scopedQualifier66,
            ResetBalloonInteractor2::class,
            null,
            factory115,
            BeanKind.Factory,
            bindForCollection73
        )
        val scopedQualifier67 = CoroutineScopeHelper.scopedQualifier(factory116, module, DefinitionKeys.definitionKey(factory116.type, null, scopedQualifier66))
        val factory117 = ChatServiceFactories.FACTORY_7
        val bindForCollection74 = kotlin.collections.E_2.h()
        val factory118 = BeanDefinition(
            scopedQualifier67,
            ResetBalloonInteractor::class,
            null,
            factory117,
            BeanKind.Factory,
            bindForCollection74
        )
        val scopedQualifier68 = CoroutineScopeHelper.scopedQualifier(factory118, module, DefinitionKeys.definitionKey(factory118.type, null, scopedQualifier67))
        val factory119 = ChatServiceFactories.FACTORY_8
        val bindForCollection75 = kotlin.collections.E_2.h()
        val factory120 = BeanDefinition(
            scopedQualifier68,
            StatsHolder7::class,
            null,
            factory119,
            BeanKind.Factory,
            bindForCollection75
        )
        val scopedQualifier69 = CoroutineScopeHelper.scopedQualifier(factory120, module, DefinitionKeys.definitionKey(factory120.type, null, scopedQualifier68))
        val factory121 = ChatServiceFactories.FACTORY_9
        val bindForCollection76 = kotlin.collections.E_2.h()
        val factory122 = BeanDefinition(
            scopedQualifier69,
            ScreenshotSubmitInteractor::class,
            null,
            factory121,
            BeanKind.Factory,
            bindForCollection76
        )
        val scopedQualifier70 = CoroutineScopeHelper.scopedQualifier(factory122, module, DefinitionKeys.definitionKey(factory122.type, null, scopedQualifier69))
        val factory123 = ChatServiceFactories.FACTORY_10
        val bindForCollection77 = kotlin.collections.E_2.h()
        val factory124 = BeanDefinition(
            scopedQualifier70,
            ShouldShowFeedbackInteractor::class,
            null,
            factory123,
            BeanKind.Factory,
            bindForCollection77
        )
        val scopedQualifier71 = CoroutineScopeHelper.scopedQualifier(factory124, module, DefinitionKeys.definitionKey(factory124.type, null, scopedQualifier70))
        val factory125 = ChatServiceFactories.FACTORY_11
        val bindForCollection78 = kotlin.collections.E_2.h()
        val factory126 = BeanDefinition(
            scopedQualifier71,
            TooltipController::class,
            null,
            factory125,
            BeanKind.Factory,
            bindForCollection78
        )
        val scopedQualifier72 = CoroutineScopeHelper.scopedQualifier(factory126, module, DefinitionKeys.definitionKey(factory126.type, null, scopedQualifier71))
        val factory127 = ChatServiceFactories.FACTORY_12
        val bindForCollection79 = kotlin.collections.E_2.h()
        val factory128 = BeanDefinition(
            scopedQualifier72,
            ShouldShowChatSearchTooltipInteractor::class,
            null,
            factory127,
            BeanKind.Factory,
            bindForCollection79
        )
        val scopedQualifier73 = CoroutineScopeHelper.scopedQualifier(factory128, module, DefinitionKeys.definitionKey(factory128.type, null, scopedQualifier72))
        // FACTORY_14 follows FACTORY_12 because FACTORY_13 was already used for TinderUserLoader.
        val factory129 = ChatServiceFactories.FACTORY_14
        val bindForCollection80 = kotlin.collections.E_2.h()
        val factory130 = BeanDefinition(
            scopedQualifier73,
            ClearChatInteractor::class,
            null,
            factory129,
            BeanKind.Factory,
            bindForCollection80
        )
        val scopedQualifier74 = CoroutineScopeHelper.scopedQualifier(factory130, module, DefinitionKeys.definitionKey(factory130.type, null, scopedQualifier73))
        val factory131 = ChatServiceFactories.FACTORY_15
        val bindForCollection81 = kotlin.collections.E_2.h()
        val factory132 = BeanDefinition(
            scopedQualifier74,
            ClearHistoryTracker::class,
            null,
            factory131,
            BeanKind.Factory,
            bindForCollection81
        )
        val scopedQualifier75 = CoroutineScopeHelper.scopedQualifier(factory132, module, DefinitionKeys.definitionKey(factory132.type, null, scopedQualifier74))
        val factory133 = ChatServiceFactories.FACTORY_16
        val bindForCollection82 = kotlin.collections.E_2.h()
        // SynchronizedTimestamp and RemoteTimeSyncInteractor are consecutive factory steps. The
        // RemoteTimestampRepository singleton that follows the chain is a different class.
        val factory134 = BeanDefinition(
            scopedQualifier75,
            SynchronizedTimestamp::class,
            null,
            factory133,
            BeanKind.Factory,
            bindForCollection82
        )
        val scopedQualifier76 = CoroutineScopeHelper.scopedQualifier(factory134, module, DefinitionKeys.definitionKey(factory134.type, null, scopedQualifier75))
        val factory135 = ChatServiceFactories.FACTORY_17
        val bindForCollection83 = kotlin.collections.E_2.h()
        val factory136 = BeanDefinition(
            scopedQualifier76,
            RemoteTimeSyncInteractor::class,
            null,
            factory135,
            BeanKind.Factory,
            bindForCollection83
        )
        val scopedQualifier77 = CoroutineScopeHelper.scopedQualifier(factory136, module, DefinitionKeys.definitionKey(factory136.type, null, scopedQualifier76))
        val factory137 = ChatServiceFactories.FACTORY_18
        val bindForCollection84 = kotlin.collections.E_2.h()
        val factory138 = BeanDefinition(
            scopedQualifier77,
            SendImageDependencies::class,
            null,
            factory137,
            BeanKind.Factory,
            bindForCollection84
        )
        val scopedQualifier78 = CoroutineScopeHelper.scopedQualifier(factory138, module, DefinitionKeys.definitionKey(factory138.type, null, scopedQualifier77))
        val factory139 = ChatServiceFactories.FACTORY_19
        val bindForCollection85 = kotlin.collections.E_2.h()
        val factory140 = BeanDefinition(
            scopedQualifier78,
            RetrySendImageInteractor::class,
            null,
            factory139,
            BeanKind.Factory,
            bindForCollection85
        )
        val scopedQualifier79 = CoroutineScopeHelper.scopedQualifier(factory140, module, DefinitionKeys.definitionKey(factory140.type, null, scopedQualifier78))
        val factory141 = ChatServiceFactories.FACTORY_20
        val bindForCollection86 = kotlin.collections.E_2.h()
        // ChatMessagesHolder, ChatMessagesStreamHolder and ChatMessagesLoader are bound in three
        // consecutive steps. ChatMessagesStream, a separate class, is bound as a singleton at the
        // very end of this method.
        val factory142 = BeanDefinition(
            scopedQualifier79,
            ChatMessagesHolder::class,
            null,
            factory141,
            BeanKind.Factory,
            bindForCollection86
        )
        val scopedQualifier80 = CoroutineScopeHelper.scopedQualifier(factory142, module, DefinitionKeys.definitionKey(factory142.type, null, scopedQualifier79))
        val factory143 = ChatServiceFactories.FACTORY_21
        val bindForCollection87 = kotlin.collections.E_2.h()
        val factory144 = BeanDefinition(
            scopedQualifier80,
            ChatMessagesStreamHolder::class,
            null,
            factory143,
            BeanKind.Factory,
            bindForCollection87
        )
        val scopedQualifier81 = CoroutineScopeHelper.scopedQualifier(factory144, module, DefinitionKeys.definitionKey(factory144.type, null, scopedQualifier80))
        val factory145 = ChatServiceFactories.FACTORY_22
        val bindForCollection88 = kotlin.collections.E_2.h()
        val factory146 = BeanDefinition(
            scopedQualifier81,
            ChatMessagesLoader::class,
            null,
            factory145,
            BeanKind.Factory,
            bindForCollection88
        )
        val scopedQualifier82 = CoroutineScopeHelper.scopedQualifier(factory146, module, DefinitionKeys.definitionKey(factory146.type, null, scopedQualifier81))
        val factory147 = ChatServiceFactories.FACTORY_23
        val bindForCollection89 = kotlin.collections.E_2.h()
        val factory148 = BeanDefinition(
            scopedQualifier82,
            EditChatMessageInteractor::class,
            null,
            factory147,
            BeanKind.Factory,
            bindForCollection89
        )
        val scopedQualifier83 = CoroutineScopeHelper.scopedQualifier(factory148, module, DefinitionKeys.definitionKey(factory148.type, null, scopedQualifier82))
        // FACTORY_25 follows FACTORY_23 for the same reason FACTORY_14 follows FACTORY_12:
        // FACTORY_24 already backs ChatsRepositoryHolder3.
        val factory149 = ChatServiceFactories.FACTORY_25
        val bindForCollection90 = kotlin.collections.E_2.h()
        val factory150 = BeanDefinition(
            scopedQualifier83,
            EditedMessagesSource::class,
            null,
            factory149,
            BeanKind.Factory,
            bindForCollection90
        )
        val scopedQualifier84 = CoroutineScopeHelper.scopedQualifier(factory150, module, DefinitionKeys.definitionKey(factory150.type, null, scopedQualifier83))
        val factory151 = ChatServiceFactories.FACTORY_26
        val bindForCollection91 = kotlin.collections.E_2.h()
        val factory152 = BeanDefinition(
            scopedQualifier84,
            ChatReactionsController::class,
            null,
            factory151,
            BeanKind.Factory,
            bindForCollection91
        )
        val scopedQualifier85 = CoroutineScopeHelper.scopedQualifier(factory152, module, DefinitionKeys.definitionKey(factory152.type, null, scopedQualifier84))
        val factory153 = ChatServiceFactories.FACTORY_27
        val bindForCollection92 = kotlin.collections.E_2.h()
        // AudioCallInteractor is the last Factory step of the first chain, backed by FACTORY_27.
        val factory154 = BeanDefinition(
            scopedQualifier85,
            AudioCallInteractor::class,
            null,
            factory153,
            BeanKind.Factory,
            bindForCollection92
        )
        // scopedQualifier86 closes the first chain but is still read by the next statement: it is
        // the scope argument of the RemoteTimestampRepository singleton. Adding a factory after
        // AudioCallInteractor therefore changes what that singleton receives.
        val scopedQualifier86 = CoroutineScopeHelper.scopedQualifier(factory154, module, DefinitionKeys.definitionKey(factory154.type, null, scopedQualifier85))
        // Singletons
        val factory155 = ChatServiceFactories.FACTORY_28
        val bindForCollection93 = kotlin.collections.E_2.h()
        // A Singleton whose scope argument is the last value returned by the chain. Its key below
        // is built with a b_2.R() value, as for the other singletons.
        val factory156 = BeanDefinition(
            scopedQualifier86,
            RemoteTimestampRepository::class,
            null,
            factory155,
            BeanKind.Singleton,
            bindForCollection93
        )
        // Singletons go through HashCombiner.createFactory rather than scopedQualifier. The result
        // is not chained into later definitions and is only offered to the module.
        val const7 = HashCombiner.createFactory(factory156, module, DefinitionKeys.definitionKey(factory156.type, null, android.support.v4.media.session.b_2.R()))
        // When module.isCreatedAtStart is false, this definition is built but this method does not
        // append it to module.definitions. The same guard recurs for most singletons below.
        if (module.isCreatedAtStart) {
            module.definitions.add(const7)
        }
        // From here the singleton definitions are written inline, each with a b_2.R() scope
        // argument, no qualifier and Singleton kind, so each class has one instance per Koin
        // container.
        val syncCounterDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            SyncCounter::class,
            null,
            ChatServiceFactories.FACTORY_29,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const8 = HashCombiner.createFactory(syncCounterDefinition, module, DefinitionKeys.definitionKey(syncCounterDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const8)
        }
        val pendingMessageHolderDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            PendingMessageHolder::class,
            null,
            ChatSingleDefinitions.FACTORY_0,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const9 = HashCombiner.createFactory(pendingMessageHolderDefinition, module, DefinitionKeys.definitionKey(pendingMessageHolderDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const9)
        }
        val chatStateHolderDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatStateHolder::class,
            null,
            ChatSingleDefinitions.FACTORY_1,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const10 = HashCombiner.createFactory(chatStateHolderDefinition, module, DefinitionKeys.definitionKey(chatStateHolderDefinition.type, null, android.support.v4.media.session.b_2.R()))
        // ChatStateHolder is added with no isCreatedAtStart check, unlike the singletons on either
        // side of it. It reaches module.definitions even when that flag is false.
        module.definitions.add(const10)
        val editedMessagesRepositoryDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            EditedMessagesRepository::class,
            null,
            ChatSingleDefinitions.FACTORY_2,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const11 = HashCombiner.createFactory(editedMessagesRepositoryDefinition, module, DefinitionKeys.definitionKey(editedMessagesRepositoryDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const11)
        }
        val audioAmplitudeHolderDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            AudioAmplitudeHolder::class,
            null,
            ChatSingleDefinitions.FACTORY_3,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const12 = HashCombiner.createFactory(audioAmplitudeHolderDefinition, module, DefinitionKeys.definitionKey(audioAmplitudeHolderDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const12)
        }
        val pendingGiftRepositoryDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            PendingGiftRepository::class,
            null,
            ChatSingleDefinitions.FACTORY_4,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const13 = HashCombiner.createFactory(pendingGiftRepositoryDefinition, module, DefinitionKeys.definitionKey(pendingGiftRepositoryDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const13)
        }
        val chatMessagesCoordinatorDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatMessagesCoordinator::class,
            null,
            ServiceDefinitions.definition0,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const14 = HashCombiner.createFactory(chatMessagesCoordinatorDefinition, module, DefinitionKeys.definitionKey(chatMessagesCoordinatorDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const14)
        }
        val chatStateStoreDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatStateStore::class,
            null,
            ServiceDefinitions.definition1,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        // Only the variable naming changes here. The key pattern and the isCreatedAtStart guard
        // are the same as for the singletons above.
        val chatStateStoreFactory = HashCombiner.createFactory(chatStateStoreDefinition, module, DefinitionKeys.definitionKey(chatStateStoreDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(chatStateStoreFactory)
        }
        val chatScreenStateDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatScreenState::class,
            null,
            ServiceDefinitions.definition2,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val chatScreenStateFactory = HashCombiner.createFactory(chatScreenStateDefinition, module, DefinitionKeys.definitionKey(chatScreenStateDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(chatScreenStateFactory)
        }
        val chatMessagesCacheDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatMessagesCache::class,
            null,
            ServiceDefinitions.definition3,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val chatMessagesCacheFactory = HashCombiner.createFactory(chatMessagesCacheDefinition, module, DefinitionKeys.definitionKey(chatMessagesCacheDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(chatMessagesCacheFactory)
        }
        val chatEventsBusDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            ChatEventsBus::class,
            null,
            ServiceDefinitions.definition4,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val chatEventsBusFactory = HashCombiner.createFactory(chatEventsBusDefinition, module, DefinitionKeys.definitionKey(chatEventsBusDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(chatEventsBusFactory)
        }
        val dialogControllerDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            DialogController::class,
            null,
            ServiceDefinitions.definition5,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        // DialogController comes from package chat rather than app.chat. Its binding follows the
        // same singleton pattern as its neighbours.
        val const15 = HashCombiner.createFactory(dialogControllerDefinition, module, DefinitionKeys.definitionKey(dialogControllerDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const15)
        }
        val callStatsRepositoryDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            CallStatsRepository::class,
            null,
            ServiceDefinitions.definition6,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const16 = HashCombiner.createFactory(callStatsRepositoryDefinition, module, DefinitionKeys.definitionKey(callStatsRepositoryDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const16)
        }
        // A second factory chain starts from a new b_2.R() value and is independent of the first.
        // Its nine steps run from SpeechController to CopilotChatsRepositoryHolder.
        val audioFactoryScope = android.support.v4.media.session.b_2.R()
        val const17 = ServiceDefinitions.definition7
        val bindForCollection94 = kotlin.collections.E_2.h()
        val factory157 = BeanDefinition(
            audioFactoryScope,
            SpeechController::class,
            null,
            const17,
            BeanKind.Factory,
            bindForCollection94
        )
        // As in the first chain, the returned value becomes the scope argument of
        // AudioRouteController and the third key argument of its step.
        val scopedQualifier87 = CoroutineScopeHelper.scopedQualifier(factory157, module, DefinitionKeys.definitionKey(factory157.type, null, audioFactoryScope))
        val const18 = ServiceDefinitions.definition8
        val bindForCollection95 = kotlin.collections.E_2.h()
        val factory158 = BeanDefinition(
            scopedQualifier87,
            AudioRouteController::class,
            null,
            const18,
            BeanKind.Factory,
            bindForCollection95
        )
        val scopedQualifier88 = CoroutineScopeHelper.scopedQualifier(factory158, module, DefinitionKeys.definitionKey(factory158.type, null, scopedQualifier87))
        val const19 = ServiceDefinitions.definition9
        val bindForCollection96 = kotlin.collections.E_2.h()
        val factory159 = BeanDefinition(
            scopedQualifier88,
            CallCounter::class,
            null,
            const19,
            BeanKind.Factory,
            bindForCollection96
        )
        val scopedQualifier89 = CoroutineScopeHelper.scopedQualifier(factory159, module, DefinitionKeys.definitionKey(factory159.type, null, scopedQualifier88))
        // definition10 was used in the first chain, so this chain jumps from definition9 to
        // definition11.
        val const20 = ServiceDefinitions.definition11
        val bindForCollection97 = kotlin.collections.E_2.h()
        val factory160 = BeanDefinition(
            scopedQualifier89,
            AudioCallRateTracker::class,
            null,
            const20,
            BeanKind.Factory,
            bindForCollection97
        )
        val scopedQualifier90 = CoroutineScopeHelper.scopedQualifier(factory160, module, DefinitionKeys.definitionKey(factory160.type, null, scopedQualifier89))
        val const21 = ServiceDefinitions.definition12
        val bindForCollection98 = kotlin.collections.E_2.h()
        val factory161 = BeanDefinition(
            scopedQualifier90,
            AudioCallInterruptChecker::class,
            null,
            const21,
            BeanKind.Factory,
            bindForCollection98
        )
        val scopedQualifier91 = CoroutineScopeHelper.scopedQualifier(factory161, module, DefinitionKeys.definitionKey(factory161.type, null, scopedQualifier90))
        val const22 = ServiceDefinitions.definition13
        val bindForCollection99 = kotlin.collections.E_2.h()
        val factory162 = BeanDefinition(
            scopedQualifier91,
            CallStatusReporter::class,
            null,
            const22,
            BeanKind.Factory,
            bindForCollection99
        )
        val scopedQualifier92 = CoroutineScopeHelper.scopedQualifier(factory162, module, DefinitionKeys.definitionKey(factory162.type, null, scopedQualifier91))
        // InvokedActionsHolder, CopilotInvokedActionsState and CopilotChatsRepositoryHolder are
        // consecutive Factory steps. The CopilotInvokedActionsRepository singleton comes a few
        // definitions later.
        val const23 = ServiceDefinitions.definition14
        val bindForCollection100 = kotlin.collections.E_2.h()
        val factory163 = BeanDefinition(
            scopedQualifier92,
            InvokedActionsHolder::class,
            null,
            const23,
            BeanKind.Factory,
            bindForCollection100
        )
        val scopedQualifier93 = CoroutineScopeHelper.scopedQualifier(factory163, module, DefinitionKeys.definitionKey(factory163.type, null, scopedQualifier92))
        val const24 = ServiceDefinitions.definition15
        val bindForCollection101 = kotlin.collections.E_2.h()
        val factory164 = BeanDefinition(
            scopedQualifier93,
            CopilotInvokedActionsState::class,
            null,
            const24,
            BeanKind.Factory,
            bindForCollection101
        )
        val scopedQualifier94 = CoroutineScopeHelper.scopedQualifier(factory164, module, DefinitionKeys.definitionKey(factory164.type, null, scopedQualifier93))
        val const25 = ServiceDefinitions.definition16
        val bindForCollection102 = kotlin.collections.E_2.h()
        val factory165 = BeanDefinition(
            scopedQualifier94,
            CopilotChatsRepositoryHolder::class,
            null,
            const25,
            BeanKind.Factory,
            bindForCollection102
        )
        // scopedQualifier95 is the last value of the second chain and becomes the scope argument
        // of the AudioManager singleton. Adding a step after CopilotChatsRepositoryHolder changes
        // that argument.
        val scopedQualifier95 = CoroutineScopeHelper.scopedQualifier(factory165, module, DefinitionKeys.definitionKey(factory165.type, null, scopedQualifier94))
        // AudioManager is the Android system audio service class. Its instance comes from
        // definition17 as a Singleton, so one instance is shared across the container.
        val factory166 = ServiceDefinitions.definition17
        val bindForCollection103 = kotlin.collections.E_2.h()
        val factory167 = BeanDefinition(
            scopedQualifier95,
            AudioManager::class,
            null,
            factory166,
            BeanKind.Singleton,
            bindForCollection103
        )
        // The key uses a b_2.R() value and no qualifier, like the other singletons, even though
        // the definition itself took the chain's last value.
        val const26 = HashCombiner.createFactory(factory167, module, DefinitionKeys.definitionKey(factory167.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const26)
        }
        // definition18 to definition20 back EventChannelHolder, AudioCallSession and
        // CopilotInvokedActionsRepository, each guarded by isCreatedAtStart.
        val eventChannelHolderDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            EventChannelHolder::class,
            null,
            ServiceDefinitions.definition18,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const27 = HashCombiner.createFactory(eventChannelHolderDefinition, module, DefinitionKeys.definitionKey(eventChannelHolderDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const27)
        }
        // AudioCallSession is a Singleton, while AudioCallSessionViewModel, bound in the next
        // chain, is a Factory. Every view model request gets a new instance, but they all share
        // this one session object.
        val audioCallSessionDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            AudioCallSession::class,
            null,
            ServiceDefinitions.definition19,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const28 = HashCombiner.createFactory(audioCallSessionDefinition, module, DefinitionKeys.definitionKey(audioCallSessionDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const28)
        }
        val invokedActionsRepositoryDefinition = BeanDefinition(
            android.support.v4.media.session.b_2.R(),
            CopilotInvokedActionsRepository::class,
            null,
            ServiceDefinitions.definition20,
            BeanKind.Singleton,
            kotlin.collections.E_2.h()
        )
        val const29 = HashCombiner.createFactory(invokedActionsRepositoryDefinition, module, DefinitionKeys.definitionKey(invokedActionsRepositoryDefinition.type, null, android.support.v4.media.session.b_2.R()))
        if (module.isCreatedAtStart) {
            module.definitions.add(const29)
        }
        // The third factory chain starts from another b_2.R() value. It has twelve steps, from
        // BrateTroViewModel to ChatOnboardingViewModel.
        val viewModelScope = android.support.v4.media.session.b_2.R()
        // definition22 to definition29 supply the first eight view models in order. definition21
        // was used earlier in the first chain.
        val const30 = ServiceDefinitions.definition22
        val bindForCollection104 = kotlin.collections.E_2.h()
        val factory168 = BeanDefinition(
            viewModelScope,
            BrateTroViewModel::class,
            null,
            const30,
            BeanKind.Factory,
            bindForCollection104
        )
        val scopedQualifier96 = CoroutineScopeHelper.scopedQualifier(factory168, module, DefinitionKeys.definitionKey(factory168.type, null, viewModelScope))
        val const31 = ServiceDefinitions.definition23
        val bindForCollection105 = kotlin.collections.E_2.h()
        val factory169 = BeanDefinition(
            scopedQualifier96,
            ChatSettingsViewModel::class,
            null,
            const31,
            BeanKind.Factory,
            bindForCollection105
        )
        val scopedQualifier97 = CoroutineScopeHelper.scopedQualifier(factory169, module, DefinitionKeys.definitionKey(factory169.type, null, scopedQualifier96))
        val const32 = ServiceDefinitions.definition24
        val bindForCollection106 = kotlin.collections.E_2.h()
        val factory170 = BeanDefinition(
            scopedQualifier97,
            AudioCallSessionViewModel::class,
            null,
            const32,
            BeanKind.Factory,
            bindForCollection106
        )
        val scopedQualifier98 = CoroutineScopeHelper.scopedQualifier(factory170, module, DefinitionKeys.definitionKey(factory170.type, null, scopedQualifier97))
        val const33 = ServiceDefinitions.definition25
        val bindForCollection107 = kotlin.collections.E_2.h()
        val factory171 = BeanDefinition(
            scopedQualifier98,
            AudioCallViewModel::class,
            null,
            const33,
            BeanKind.Factory,
            bindForCollection107
        )
        val scopedQualifier99 = CoroutineScopeHelper.scopedQualifier(factory171, module, DefinitionKeys.definitionKey(factory171.type, null, scopedQualifier98))
        val const34 = ServiceDefinitions.definition26
        val bindForCollection108 = kotlin.collections.E_2.h()
        val factory172 = BeanDefinition(
            scopedQualifier99,
            ChatMenuViewModel::class,
            null,
            const34,
            BeanKind.Factory,
            bindForCollection108
        )
        val scopedQualifier100 = CoroutineScopeHelper.scopedQualifier(factory172, module, DefinitionKeys.definitionKey(factory172.type, null, scopedQualifier99))
        val const35 = ServiceDefinitions.definition27
        val bindForCollection109 = kotlin.collections.E_2.h()
        // ChatViewModel gets definition27 as a Factory binding, so each request creates a new
        // ChatViewModel.
        val factory173 = BeanDefinition(
            scopedQualifier100,
            ChatViewModel::class,
            null,
            const35,
            BeanKind.Factory,
            bindForCollection109
        )
        val scopedQualifier101 = CoroutineScopeHelper.scopedQualifier(factory173, module, DefinitionKeys.definitionKey(factory173.type, null, scopedQualifier100))
        val const36 = ServiceDefinitions.definition28
        val bindForCollection110 = kotlin.collections.E_2.h()
        // HomeViewModel is backed by definition28 from ServiceDefinitions, not by any
        // FactoryDefinition field.
        val factory174 = BeanDefinition(
            scopedQualifier101,
            HomeViewModel::class,
            null,
            const36,
            BeanKind.Factory,
            bindForCollection110
        )
        val scopedQualifier102 = CoroutineScopeHelper.scopedQualifier(factory174, module, DefinitionKeys.definitionKey(factory174.type, null, scopedQualifier101))
        val const37 = ServiceDefinitions.definition29
        val bindForCollection111 = kotlin.collections.E_2.h()
        val factory175 = BeanDefinition(
            scopedQualifier102,
            ChatActionsViewModel::class,
            null,
            const37,
            BeanKind.Factory,
            bindForCollection111
        )
        val scopedQualifier103 = CoroutineScopeHelper.scopedQualifier(factory175, module, DefinitionKeys.definitionKey(factory175.type, null, scopedQualifier102))
        // homeViewModelDef is bound to SendGiftViewModel, not HomeViewModel, which comes from
        // definition28 just above. The pairing is fixed by the class literal in each
        // BeanDefinition.
        val homeViewModelDef = FactoryDefinition.homeViewModelDef
        val bindForCollection112 = kotlin.collections.E_2.h()
        val factory176 = BeanDefinition(
            scopedQualifier103,
            SendGiftViewModel::class,
            null,
            homeViewModelDef,
            BeanKind.Factory,
            bindForCollection112
        )
        val scopedQualifier104 = CoroutineScopeHelper.scopedQualifier(factory176, module, DefinitionKeys.definitionKey(factory176.type, null, scopedQualifier103))
        // chatViewModelDef backs CreateGroupChatViewModel. ChatViewModel itself uses definition27.
        val chatViewModelDef = FactoryDefinition.chatViewModelDef
        val bindForCollection113 = kotlin.collections.E_2.h()
        val factory177 = BeanDefinition(
            scopedQualifier104,
            CreateGroupChatViewModel::class,
            null,
            chatViewModelDef,
            BeanKind.Factory,
            bindForCollection113
        )
        val scopedQualifier105 = CoroutineScopeHelper.scopedQualifier(factory177, module, DefinitionKeys.definitionKey(factory177.type, null, scopedQualifier104))
        // profileViewModelDef backs GroupChatViewModel.
        val profileViewModelDef = FactoryDefinition.profileViewModelDef
        val bindForCollection114 = kotlin.collections.E_2.h()
        val factory178 = BeanDefinition(
            scopedQualifier105,
            GroupChatViewModel::class,
            null,
            profileViewModelDef,
            BeanKind.Factory,
            bindForCollection114
        )
        val scopedQualifier106 = CoroutineScopeHelper.scopedQualifier(factory178, module, DefinitionKeys.definitionKey(factory178.type, null, scopedQualifier105))
        // itemDetailViewModelDef backs ChatOnboardingViewModel, the last Factory step of this
        // chain.
        val itemDetailViewModelDef = FactoryDefinition.itemDetailViewModelDef
        val bindForCollection115 = kotlin.collections.E_2.h()
        val factory179 = BeanDefinition(
            scopedQualifier106,
            ChatOnboardingViewModel::class,
            null,
            itemDetailViewModelDef,
            BeanKind.Factory,
            bindForCollection115
        )
        // scopedQualifier107, the last value of the view-model chain, is consumed by the
        // ChatMessagesStream singleton below. Adding a view model after ChatOnboardingViewModel
        // changes that singleton's scope argument.
        val scopedQualifier107 = CoroutineScopeHelper.scopedQualifier(factory179, module, DefinitionKeys.definitionKey(factory179.type, null, scopedQualifier106))
        val startupSingleDef = FactoryDefinition.startupSingleDef
        val bindForCollection116 = kotlin.collections.E_2.h()
        // ChatMessagesStream is a Singleton whose instance function is startupSingleDef. It is the
        // last definition this method builds.
        val factory180 = BeanDefinition(
            scopedQualifier107,
            ChatMessagesStream::class,
            null,
            startupSingleDef,
            BeanKind.Singleton,
            bindForCollection116
        )
        // Keyed by ChatMessagesStream, a null qualifier and a b_2.R() value, in the same way as
        // the earlier singletons.
        val const38 = HashCombiner.createFactory(factory180, module, DefinitionKeys.definitionKey(factory180.type, null, android.support.v4.media.session.b_2.R()))
        // Added unconditionally as the final step, so ChatMessagesStream reaches
        // module.definitions even when isCreatedAtStart is false. Anything appended later would
        // come after it in the list.
        module.definitions.add(const38)
    }
}
