/*
 * Builds the screens for two navigation destinations and fills a module receiver with definitions,
 * all through one Function1 class whose kind field picks the branch. The companion holds one
 * shared instance per kind. The two screen instances are wrapped in SingletonBinder and passed
 * into the definitions built by the third instance, so the screen builders run through this same
 * class. Every definition is built from a type, an optional qualifier, a definition lambda and a
 * kind. A key and a factory are then built from it and passed to module.c. Singleton factories may
 * also be added to the eagerInstances collection; factory-kind ones never are.
 */
package app.di6

import app.billing.model.SingletonBinder
import app.cards.MonetizationType
import app.cards.SuggestedFriendsScreen
import app.destination.SuggestedFriends
import app.destination.TinderMatch
import app.filter.TinderFilterViewModel
import app.limits.LimitResetMapper
import app.limits.LimitResetStorage
import app.limits.LimitResetUseCase
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.GemsRewardDependencies
import app.onboarding11.GreetingDependencies
import app.onboarding11.GreetingRepositoryUser
import app.onboarding11.NavEntryFactory
import app.onboarding11.OnboardingPageLoader
import app.onboarding11.OnboardingRepositoryHolder
import app.onboarding11.StatsRepositoryHolder2
import app.onboarding11.StatsRepositoryHolder3
import app.onboarding11.StatsRepositoryHolder4
import app.onboarding11.StatsRepositoryHolder5
import app.onboarding11.StatsRepositoryHolder6
import app.onboarding11.StatsRepositoryHolder7
import app.onboarding11.StatsRepositoryHolder8
import app.onboarding11.SuggestedUserSwipeHandler
import app.onboarding11.SwipeRepositoryUser
import app.onboarding11.SystemCardTracker
import app.onboarding11.TinderInteractor
import app.onboarding11.TinderTracker
import app.onboarding11.VoicePlayTracker
import app.session.SessionStore
import app.session2.AppUtils
import app.swipe.StatsMapper
import app.swipe.SwipeAnalyticsMapper
import app.swipe.SwipeStateReducer
import app.swipe2.SwipeLimiter
import app.tinder.domain.ProfileLoader
import app.tinder.domain.SuggestedFriendsRefresher
import tinder.match.TinderMatchScreen
import tinder.match.TinderMatchViewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Each instance carries a fixed kind that invoke switches on. Arity goes straight to Lambda, and
 * every companion instance uses 1 to match the single receiver argument.
 */
class ScreenRegistrar(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Returns a newly built screen for kinds 0 and 1 and Unit for every other kind, so callers
     * must treat the result according to the kind they hold. A receiver of the wrong type throws
     * at the cast for kind 1 or the module branch, before any work is done. Kind 0 accepts any
     * receiver, null included.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Kind 0 never reads its receiver and builds a fresh SuggestedFriendsScreen on every
            // call.
            0 -> {
                return SuggestedFriendsScreen()
            }
            1 -> {
                // A null receiver, or one of any other type, throws here, so kind 1 must only be
                // invoked with a TinderMatch destination.
                val destination = receiver as TinderMatch
                // The screen receives four separate values from the destination, in the order
                // userId, userName, avatarUrl, items, rather than the destination object itself.
                return TinderMatchScreen(destination.userId, destination.userName, destination.avatarUrl, destination.items)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, not only MODULE's kind 2. The receiver
                // must be an Fg.a_2, and each definition below is passed to it in source order.
                val module = receiver as Fg.a_2

                // The two screen definitions are always created at start.
                val suggestedFriendsQualifier = Hg.c_2(Reflection.getOrCreateKotlinClass(SuggestedFriends::class.java))
                // Binder id 26 is paired with SUGGESTED_FRIENDS_SCREEN, which leads back into the
                // kind-0 branch of this same class.
                val suggestedFriendsBinder = SingletonBinder(26, SUGGESTED_FRIENDS_SCREEN)
                // This one singleton kind value is reused for all five singleton entries: the two
                // screens, SessionStore, LimitResetStorage and SwipeLimiter.
                val singleton = Bg.d_2.Singleton
                // Every definition in this branch uses this one scope, both when building the
                // definition and when building its key.
                val rootScope = Ig.a_2.e
                // This shared empty list is passed as the secondary types of every definition
                // below; no entry lists any.
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Both screens are declared with Any as their type and use the same scope. The
                // qualifier built from the destination class is therefore the only input to
                // createInstanceKey that differs between the two screen keys.
                val suggestedFriendsType = Reflection.getOrCreateKotlinClass(Any::class.java)
                val suggestedFriendsDefinition = Bg.b_2(rootScope, suggestedFriendsType, suggestedFriendsQualifier, suggestedFriendsBinder, singleton, noSecondaryTypes)
                // The key is built from the same type, qualifier and scope as the definition.
                // Changing one of these for the definition without changing the key would make the
                // two disagree.
                val suggestedFriendsKey = AppUtils.createInstanceKey(suggestedFriendsType, suggestedFriendsQualifier, rootScope)
                // Singleton entries go through Dg.d_2, while factory entries further down go
                // through Dg.a_2 with a 0 argument. The singleton factories are kept in locals
                // because the same object is also added to eagerInstances.
                val suggestedFriendsFactory = Dg.d_2(suggestedFriendsDefinition)
                // Every call to module.c in this branch passes false as its third argument.
                module.c(suggestedFriendsKey, suggestedFriendsFactory, false)
                // The collection from module.b is read once here and reused for every later add.
                val eagerInstances = module.b
                eagerInstances.add(suggestedFriendsFactory)

                // These are the same steps as for the suggested friends screen. The qualifier
                // comes from TinderMatch, and binder id 27 is paired with TINDER_MATCH_SCREEN,
                // which leads to the kind-1 branch.
                val tinderMatchQualifier = Hg.c_2(Reflection.getOrCreateKotlinClass(TinderMatch::class.java))
                val tinderMatchBinder = SingletonBinder(27, TINDER_MATCH_SCREEN)
                val tinderMatchType = Reflection.getOrCreateKotlinClass(Any::class.java)
                val tinderMatchDefinition = Bg.b_2(rootScope, tinderMatchType, tinderMatchQualifier, tinderMatchBinder, singleton, noSecondaryTypes)
                val tinderMatchKey = AppUtils.createInstanceKey(tinderMatchType, tinderMatchQualifier, rootScope)
                val tinderMatchFactory = Dg.d_2(tinderMatchDefinition)
                module.c(tinderMatchKey, tinderMatchFactory, false)
                eagerInstances.add(tinderMatchFactory)

                // Other singletons are created at start only when the module asks for it.
                val sessionStoreType = Reflection.getOrCreateKotlinClass(SessionStore::class.java)
                // Entries without a qualifier pass null for it, both here and in the key, so their
                // key inputs are only their own class and the root scope.
                val sessionStoreDefinition = Bg.b_2(rootScope, sessionStoreType, null, ModuleDefinition.SESSION_STORE, singleton, noSecondaryTypes)
                val sessionStoreKey = AppUtils.createInstanceKey(sessionStoreType, null, rootScope)
                val sessionStoreFactory = Dg.d_2(sessionStoreDefinition)
                module.c(sessionStoreKey, sessionStoreFactory, false)
                // module.a is read once, after the SessionStore entry is passed to module.c, and
                // that one value decides for SessionStore, LimitResetStorage and SwipeLimiter. For
                // example, with false none of the three is added to eagerInstances, while both
                // screens still are.
                val createdAtStart = module.a
                if (createdAtStart) {
                    eagerInstances.add(sessionStoreFactory)
                }

                // LimitResetStorage follows the SessionStore pattern exactly: singleton kind, null
                // qualifier, Dg.d_2 factory and a conditional add.
                val limitResetStorageType = Reflection.getOrCreateKotlinClass(LimitResetStorage::class.java)
                val limitResetStorageDefinition = Bg.b_2(rootScope, limitResetStorageType, null, ModuleDefinition.LIMIT_RESET_STORAGE, singleton, noSecondaryTypes)
                val limitResetStorageKey = AppUtils.createInstanceKey(limitResetStorageType, null, rootScope)
                val limitResetStorageFactory = Dg.d_2(limitResetStorageDefinition)
                module.c(limitResetStorageKey, limitResetStorageFactory, false)
                if (createdAtStart) {
                    eagerInstances.add(limitResetStorageFactory)
                }

                // Entries built with this kind go through Dg.a_2 and are never added to
                // eagerInstances, whatever module.a holds.
                val factory = Bg.d_2.Factory

                val voicePlayTrackerType = Reflection.getOrCreateKotlinClass(VoicePlayTracker::class.java)
                val voicePlayTrackerDefinition = Bg.b_2(rootScope, voicePlayTrackerType, null, ModuleDefinition.VOICE_PLAY_TRACKER, factory, noSecondaryTypes)
                // The key and the factory are built inline here, since neither is needed again
                // after module.c.
                module.c(AppUtils.createInstanceKey(voicePlayTrackerType, null, rootScope), Dg.a_2(voicePlayTrackerDefinition, 0), false)

                val gemsPollDelayProviderType = Reflection.getOrCreateKotlinClass(GemsPollDelayProvider::class.java)
                // GemsPollDelayProvider, GemsRewardDependencies, SystemCardTracker and
                // StatsRepositoryHolder8 take their definition lambdas from ExtraModuleDefinition.
                // All other entries in this branch use ModuleDefinition.
                val gemsPollDelayProviderDefinition = Bg.b_2(rootScope, gemsPollDelayProviderType, null, ExtraModuleDefinition.GEMS_POLL_DELAY_PROVIDER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(gemsPollDelayProviderType, null, rootScope), Dg.a_2(gemsPollDelayProviderDefinition, 0), false)

                val gemsRewardDependenciesType = Reflection.getOrCreateKotlinClass(GemsRewardDependencies::class.java)
                val gemsRewardDependenciesDefinition = Bg.b_2(rootScope, gemsRewardDependenciesType, null, ExtraModuleDefinition.GEMS_REWARD_DEPENDENCIES, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(gemsRewardDependenciesType, null, rootScope), Dg.a_2(gemsRewardDependenciesDefinition, 0), false)

                val systemCardTrackerType = Reflection.getOrCreateKotlinClass(SystemCardTracker::class.java)
                val systemCardTrackerDefinition = Bg.b_2(rootScope, systemCardTrackerType, null, ExtraModuleDefinition.SYSTEM_CARD_TRACKER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(systemCardTrackerType, null, rootScope), Dg.a_2(systemCardTrackerDefinition, 0), false)

                // The stats holders are passed in the order 8, 3, 7, 5, 6, 4, with 2 coming later.
                // Each uses its own class as its type and a null qualifier.
                val statsRepositoryHolder8Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder8::class.java)
                val statsRepositoryHolder8Definition = Bg.b_2(rootScope, statsRepositoryHolder8Type, null, ExtraModuleDefinition.STATS_REPOSITORY_HOLDER_8, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder8Type, null, rootScope), Dg.a_2(statsRepositoryHolder8Definition, 0), false)

                val statsRepositoryHolder3Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder3::class.java)
                val statsRepositoryHolder3Definition = Bg.b_2(rootScope, statsRepositoryHolder3Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_3, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder3Type, null, rootScope), Dg.a_2(statsRepositoryHolder3Definition, 0), false)

                val statsRepositoryHolder7Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder7::class.java)
                val statsRepositoryHolder7Definition = Bg.b_2(rootScope, statsRepositoryHolder7Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_7, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder7Type, null, rootScope), Dg.a_2(statsRepositoryHolder7Definition, 0), false)

                val statsRepositoryHolder5Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder5::class.java)
                val statsRepositoryHolder5Definition = Bg.b_2(rootScope, statsRepositoryHolder5Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_5, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder5Type, null, rootScope), Dg.a_2(statsRepositoryHolder5Definition, 0), false)

                val statsRepositoryHolder6Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder6::class.java)
                val statsRepositoryHolder6Definition = Bg.b_2(rootScope, statsRepositoryHolder6Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_6, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder6Type, null, rootScope), Dg.a_2(statsRepositoryHolder6Definition, 0), false)

                val statsRepositoryHolder4Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder4::class.java)
                val statsRepositoryHolder4Definition = Bg.b_2(rootScope, statsRepositoryHolder4Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_4, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder4Type, null, rootScope), Dg.a_2(statsRepositoryHolder4Definition, 0), false)

                // The swipe and greeting entries from here onward follow the same factory pattern,
                // differing only in their class and their ModuleDefinition lambda.
                val swipeStateReducerType = Reflection.getOrCreateKotlinClass(SwipeStateReducer::class.java)
                val swipeStateReducerDefinition = Bg.b_2(rootScope, swipeStateReducerType, null, ModuleDefinition.SWIPE_STATE_REDUCER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(swipeStateReducerType, null, rootScope), Dg.a_2(swipeStateReducerDefinition, 0), false)

                val swipeAnalyticsMapperType = Reflection.getOrCreateKotlinClass(SwipeAnalyticsMapper::class.java)
                val swipeAnalyticsMapperDefinition = Bg.b_2(rootScope, swipeAnalyticsMapperType, null, ModuleDefinition.SWIPE_ANALYTICS_MAPPER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(swipeAnalyticsMapperType, null, rootScope), Dg.a_2(swipeAnalyticsMapperDefinition, 0), false)

                val swipeRepositoryUserType = Reflection.getOrCreateKotlinClass(SwipeRepositoryUser::class.java)
                val swipeRepositoryUserDefinition = Bg.b_2(rootScope, swipeRepositoryUserType, null, ModuleDefinition.SWIPE_REPOSITORY_USER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(swipeRepositoryUserType, null, rootScope), Dg.a_2(swipeRepositoryUserDefinition, 0), false)

                val greetingRepositoryUserType = Reflection.getOrCreateKotlinClass(GreetingRepositoryUser::class.java)
                val greetingRepositoryUserDefinition = Bg.b_2(rootScope, greetingRepositoryUserType, null, ModuleDefinition.GREETING_REPOSITORY_USER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(greetingRepositoryUserType, null, rootScope), Dg.a_2(greetingRepositoryUserDefinition, 0), false)

                val tinderInteractorType = Reflection.getOrCreateKotlinClass(TinderInteractor::class.java)
                val tinderInteractorDefinition = Bg.b_2(rootScope, tinderInteractorType, null, ModuleDefinition.TINDER_INTERACTOR, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(tinderInteractorType, null, rootScope), Dg.a_2(tinderInteractorDefinition, 0), false)

                val onboardingPageLoaderType = Reflection.getOrCreateKotlinClass(OnboardingPageLoader::class.java)
                val onboardingPageLoaderDefinition = Bg.b_2(rootScope, onboardingPageLoaderType, null, ModuleDefinition.ONBOARDING_PAGE_LOADER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(onboardingPageLoaderType, null, rootScope), Dg.a_2(onboardingPageLoaderDefinition, 0), false)

                val greetingDependenciesType = Reflection.getOrCreateKotlinClass(GreetingDependencies::class.java)
                val greetingDependenciesDefinition = Bg.b_2(rootScope, greetingDependenciesType, null, ModuleDefinition.GREETING_DEPENDENCIES, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(greetingDependenciesType, null, rootScope), Dg.a_2(greetingDependenciesDefinition, 0), false)

                val onboardingRepositoryHolderType = Reflection.getOrCreateKotlinClass(OnboardingRepositoryHolder::class.java)
                val onboardingRepositoryHolderDefinition = Bg.b_2(rootScope, onboardingRepositoryHolderType, null, ModuleDefinition.ONBOARDING_REPOSITORY_HOLDER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(onboardingRepositoryHolderType, null, rootScope), Dg.a_2(onboardingRepositoryHolderDefinition, 0), false)

                // StatsRepositoryHolder2 is declared apart from the other holders but is built the
                // same way.
                val statsRepositoryHolder2Type = Reflection.getOrCreateKotlinClass(StatsRepositoryHolder2::class.java)
                val statsRepositoryHolder2Definition = Bg.b_2(rootScope, statsRepositoryHolder2Type, null, ModuleDefinition.STATS_REPOSITORY_HOLDER_2, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsRepositoryHolder2Type, null, rootScope), Dg.a_2(statsRepositoryHolder2Definition, 0), false)

                val suggestedFriendsRefresherType = Reflection.getOrCreateKotlinClass(SuggestedFriendsRefresher::class.java)
                val suggestedFriendsRefresherDefinition = Bg.b_2(rootScope, suggestedFriendsRefresherType, null, ModuleDefinition.SUGGESTED_FRIENDS_REFRESHER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(suggestedFriendsRefresherType, null, rootScope), Dg.a_2(suggestedFriendsRefresherDefinition, 0), false)

                val profileLoaderType = Reflection.getOrCreateKotlinClass(ProfileLoader::class.java)
                val profileLoaderDefinition = Bg.b_2(rootScope, profileLoaderType, null, ModuleDefinition.PROFILE_LOADER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(profileLoaderType, null, rootScope), Dg.a_2(profileLoaderDefinition, 0), false)

                val navEntryFactoryType = Reflection.getOrCreateKotlinClass(NavEntryFactory::class.java)
                val navEntryFactoryDefinition = Bg.b_2(rootScope, navEntryFactoryType, null, ModuleDefinition.NAV_ENTRY_FACTORY, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(navEntryFactoryType, null, rootScope), Dg.a_2(navEntryFactoryDefinition, 0), false)

                val limitResetMapperType = Reflection.getOrCreateKotlinClass(LimitResetMapper::class.java)
                val limitResetMapperDefinition = Bg.b_2(rootScope, limitResetMapperType, null, ModuleDefinition.LIMIT_RESET_MAPPER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(limitResetMapperType, null, rootScope), Dg.a_2(limitResetMapperDefinition, 0), false)

                val limitResetUseCaseType = Reflection.getOrCreateKotlinClass(LimitResetUseCase::class.java)
                val limitResetUseCaseDefinition = Bg.b_2(rootScope, limitResetUseCaseType, null, ModuleDefinition.LIMIT_RESET_USE_CASE, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(limitResetUseCaseType, null, rootScope), Dg.a_2(limitResetUseCaseDefinition, 0), false)

                val statsMapperType = Reflection.getOrCreateKotlinClass(StatsMapper::class.java)
                val statsMapperDefinition = Bg.b_2(rootScope, statsMapperType, null, ModuleDefinition.STATS_MAPPER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(statsMapperType, null, rootScope), Dg.a_2(statsMapperDefinition, 0), false)

                val tinderTrackerType = Reflection.getOrCreateKotlinClass(TinderTracker::class.java)
                val tinderTrackerDefinition = Bg.b_2(rootScope, tinderTrackerType, null, ModuleDefinition.TINDER_TRACKER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(tinderTrackerType, null, rootScope), Dg.a_2(tinderTrackerDefinition, 0), false)

                val suggestedUserSwipeHandlerType = Reflection.getOrCreateKotlinClass(SuggestedUserSwipeHandler::class.java)
                val suggestedUserSwipeHandlerDefinition = Bg.b_2(rootScope, suggestedUserSwipeHandlerType, null, ModuleDefinition.SUGGESTED_USER_SWIPE_HANDLER, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(suggestedUserSwipeHandlerType, null, rootScope), Dg.a_2(suggestedUserSwipeHandlerDefinition, 0), false)

                // SwipeLimiter is the only singleton declared after the factory entries. It reuses
                // the createdAtStart value read earlier, so it is added to eagerInstances under
                // the same condition as SessionStore.
                val swipeLimiterType = Reflection.getOrCreateKotlinClass(SwipeLimiter::class.java)
                val swipeLimiterDefinition = Bg.b_2(rootScope, swipeLimiterType, null, ModuleDefinition.SWIPE_LIMITER, singleton, noSecondaryTypes)
                val swipeLimiterKey = AppUtils.createInstanceKey(swipeLimiterType, null, rootScope)
                val swipeLimiterFactory = Dg.d_2(swipeLimiterDefinition)
                module.c(swipeLimiterKey, swipeLimiterFactory, false)
                if (createdAtStart) {
                    eagerInstances.add(swipeLimiterFactory)
                }

                // The view model types below are declared with the factory kind, like the plain
                // classes above, so each goes through Dg.a_2 rather than Dg.d_2.
                val interestsViewModelType = Reflection.getOrCreateKotlinClass(InterestsViewModel::class.java)
                val interestsViewModelDefinition = Bg.b_2(rootScope, interestsViewModelType, null, ModuleDefinition.INTERESTS_VIEW_MODEL, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(interestsViewModelType, null, rootScope), Dg.a_2(interestsViewModelDefinition, 0), false)

                val tinderFilterViewModelType = Reflection.getOrCreateKotlinClass(TinderFilterViewModel::class.java)
                val tinderFilterViewModelDefinition = Bg.b_2(rootScope, tinderFilterViewModelType, null, ModuleDefinition.TINDER_FILTER_VIEW_MODEL, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(tinderFilterViewModelType, null, rootScope), Dg.a_2(tinderFilterViewModelDefinition, 0), false)

                // MonetizationType is passed in with the factory kind, like every non-singleton
                // entry here.
                val monetizationTypeType = Reflection.getOrCreateKotlinClass(MonetizationType::class.java)
                val monetizationTypeDefinition = Bg.b_2(rootScope, monetizationTypeType, null, ModuleDefinition.MONETIZATION_TYPE, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(monetizationTypeType, null, rootScope), Dg.a_2(monetizationTypeDefinition, 0), false)

                // TinderMatchViewModel is keyed by its own class with no qualifier. That keeps its
                // key inputs apart from the match screen's, which uses Any with a TinderMatch
                // qualifier.
                val tinderMatchViewModelType = Reflection.getOrCreateKotlinClass(TinderMatchViewModel::class.java)
                val tinderMatchViewModelDefinition = Bg.b_2(rootScope, tinderMatchViewModelType, null, ModuleDefinition.TINDER_MATCH_VIEW_MODEL, factory, noSecondaryTypes)
                module.c(AppUtils.createInstanceKey(tinderMatchViewModelType, null, rootScope), Dg.a_2(tinderMatchViewModelDefinition, 0), false)

                // This branch acts only through calls on the receiver and the eagerInstances
                // collection, so it returns Unit rather than a screen.
                return Unit
            }
        }
    }

    /**
     * One shared instance per kind. Of these three, only MODULE reaches the module branch, though
     * any kind other than 0 or 1 would too.
     */
    companion object {
        /**
         * Referenced by the binder with id 26 inside the module branch, which reads it only when
         * that branch runs.
         */
        @JvmField
        val SUGGESTED_FRIENDS_SCREEN = ScreenRegistrar(1, 0)

        /**
         * Referenced by the binder with id 27. Invoking it requires a TinderMatch receiver.
         */
        @JvmField
        val TINDER_MATCH_SCREEN = ScreenRegistrar(1, 1)

        /**
         * Invoked with an Fg.a_2 receiver, it passes every definition above to that receiver and
         * returns Unit.
         */
        @JvmField
        val MODULE = ScreenRegistrar(1, 2)
    }
}
