/*
 * Registers the explore tab's Koin definitions. A screen factory is keyed by the SuggestedFriends
 * destination class. The recommendation repository, session store and swipe limiter are
 * singletons, so the whole tab shares their state. Loaders and helpers are factories made anew on
 * each request. The feed and filter-sheet view models come last. Every storage here comes from the
 * factory registered under the PERSISTENT qualifier, so the saved filter and swipe counters
 * survive a restart.
 */
package app.tinder

import app.di4.DefinitionLambda
import app.cards.SuggestedFriendsScreen
import app.cards.SuggestedFriendsViewModel
import app.filter.TinderFilterViewModel
import app.destination.SuggestedFriends
import app.di.RecommendationRepository
import app.di6.InterestsDependencyFactory
import app.di4.OffensiveWordFilter
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.GemsRewardDependencies
import app.onboarding11.GreetingDependencies
import app.onboarding11.SystemCardTracker
import app.swipe2.SwipeLimiter
import app.systemcard.TinderFilterParams
import app.tinder.domain.FilteredProfilesLoader
import app.tinder.domain.ProfileLoader
import app.tinder.domain.SuggestedFriendsRefresher
import app.tinder.stats.StatsMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType
import suggestions.SessionStore

/**
 * The explore tab (the definitions of app/di6/ScreenRegistrar and ServiceDefinitions that its jobs
 * use): the SuggestedFriends screen, the feed's repository, loaders and swipe limiter (under the
 * limiter's storage keys), the tab's view model and its filter sheet's.
 */
val exploreModule = module {
    // A lambda from destination to screen, looked up by the destination's class; the destination
    // itself is not read.
    single<Any>(TypeQualifier(SuggestedFriends::class)) { { _: SuggestedFriends -> SuggestedFriendsScreen() } }
    // The filter params storage has a null default, so it reads null until a filter is saved.
    single {
        RecommendationRepository(
            get(),
            get<StorageFactory>(named(StorageType.PERSISTENT)).storage(TinderFilterParams::class.java, "tinder_filter_params_storage", null),
            get(),
        )
    }
    single { SessionStore() }
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        // Three storages: the limited swipe count, when the swipe block started, and the page
        // size, each null until written. javaObjectType gives the boxed classes used for the
        // serializer lookup.
        SwipeLimiter(
            storages.storage(Int::class.javaObjectType, "limited_swipes_count", null),
            storages.storage(Long::class.javaObjectType, "blocked_swipes_started_time", null),
            storages.storage(Int::class.javaObjectType, "tinder_page_size", null),
        )
    }
    // Each cast sets the type the factory is registered under, since Koin keys a definition by its
    // declared type.
    factory { DefinitionLambda.definitionOffensiveWordFilter(this, it) as OffensiveWordFilter }
    factory { FilteredProfilesLoader(get(), get(), get()) }
    factory { ProfileLoader(get(), get()) }
    factory { SuggestedFriendsRefresher(get(), get()) }
    // The first commit's factory of the feed's gems and system-card helpers.
    factory { InterestsDependencyFactory.interactorFactory(this, it) as GemsPollDelayProvider }
    factory { InterestsDependencyFactory.routerFactory(this, it) as SystemCardTracker }
    factory { InterestsDependencyFactory.viewModelFactory(this, it) as GemsRewardDependencies }
    factory { GreetingDependencies(get(), get(), get()) }
    factory { StatsMapper() }
    viewModel { TinderFilterViewModel(get(), get(), get(), get(), get()) }
    // Each argument is resolved by type from the definitions here or in other modules, in
    // constructor order.
    viewModel { SuggestedFriendsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
