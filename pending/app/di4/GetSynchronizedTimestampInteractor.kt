/*
 * Builds any of thirty app objects on request. Each companion instance fixes a factoryIndex, and
 * invoke, called with a scope and a parameters object, switches on that index. For every
 * constructor dependency it calls scope.a with that dependency's class, casts the result to that
 * class and passes it to a new instance. The instances keep no state beyond arity and
 * factoryIndex, so one instance can be invoked repeatedly and returns a newly constructed object
 * each time. Several branches request types that other branches construct: the type built at 20 is
 * requested at 19 and 21, and the types built at 5 and 19 are requested at 6.
 */
package app.di4

import app.billing.BillingManager
import app.di.AnalyticsTracker
import app.di.BotRepository
import app.di.OnboardingRepository
import app.di.PaywallRepository
import app.di.ProfileRepository
import app.di.SettingsRepository
import app.di.SubscriptionManager
import app.di.TooltipRepository
import app.flow.ShowTooltipChecker
import app.flow.TooltipLoader
import app.purchase.PurchaseRepository
import app.subscription.GetBillingDurationUseCase
import app.subscription.GetBillingTypeInteractor
import app.subscription.GetCurrentPlacementGroup
import app.subscription.PaymentAnalyticsTracker
import app.subscription.PaywallPlacementLoader
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryLoader
import app.subscription.PaywallRepositoryOwner
import app.subscription.PlacementGroupChangeChecker
import app.subscription.StatsRepositoryKeeper
import app.subscription.StatsRepositoryOwner
import app.subscription.StatsRepositoryUser
import app.subscription.SubscriptionFlowProvider
import app.subscription.SubscriptionSyncHolder
import app.subscription.SubscriptionSyncService
import app.subscription.SubscriptionSyncValidator
import kotlin.jvm.internal.Lambda

/**
 * Dependency factories; [factoryIndex] selects which instance [invoke] builds.
 */
public class GetSynchronizedTimestampInteractor(
    arity: Int,
    @JvmField public val factoryIndex: Int,
) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {

    /**
     * Both parameters are typed Any? to fit Function2, so type errors surface at the casts here
     * and in each branch: a scope.a result of another class, or null, makes its cast throw before
     * the new object is constructed.
     */
    override fun invoke(scopeArg: Any?, parametersArg: Any?): Any {
        // A scope argument that is not a Jg.c_2 fails here, before any dependency is requested.
        val scope: Jg.c_2 = scopeArg as Jg.c_2
        parametersArg as Gg.a_2
        // Indexes 0 to 28 each match their own branch. Any other value reaches else and yields a
        // ShowTooltipChecker instead of failing: 29 from SHOW_TOOLTIP_CHECKER, but also a negative
        // or larger index from a directly constructed instance.
        return when (this.factoryIndex) {
            0 -> {
                // The statsRepository is resolved but not kept
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                TrackStatsInteractor()
            }

            // Branches 1, 10, 14 and 22 to 26 each take only an AnalyticsTracker and differ just
            // in the class constructed.
            1 -> StatsEventSender(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            // Branches 2, 3 and 4 each take only an OnboardingRepository.
            2 -> OnboardingLoader(
                scope.a(null, OnboardingRepository::class, null) as OnboardingRepository,
            )

            3 -> OnboardingSaver(
                scope.a(null, OnboardingRepository::class, null) as OnboardingRepository,
            )

            4 -> OnboardingStateChecker(
                scope.a(null, OnboardingRepository::class, null) as OnboardingRepository,
            )

            // SubscriptionSyncService is the type that branches 6 and 15 request from the scope.
            5 -> SubscriptionSyncService(
                scope.a(null, ProfileRepository::class, null) as ProfileRepository,
                scope.a(null, SubscriptionStateStorage::class, null) as SubscriptionStateStorage,
                scope.a(null, SettingsRepository::class, null) as SettingsRepository,
            )

            // All eight arguments are positional and of distinct types, so their order must follow
            // SubscriptionFlowProvider's parameter list. SubscriptionSyncService and
            // PlacementGroupChangeChecker are the types that branches 5 and 19 construct.
            6 -> SubscriptionFlowProvider(
                scope.a(null, BillingManager::class, null) as BillingManager,
                scope.a(null, SubscriptionManager::class, null) as SubscriptionManager,
                scope.a(null, SubscriptionSyncService::class, null) as SubscriptionSyncService,
                scope.a(null, PurchaseRepository::class, null) as PurchaseRepository,
                scope.a(null, PurchaseStateProvider::class, null) as PurchaseStateProvider,
                scope.a(null, PlacementGroupChangeChecker::class, null) as PlacementGroupChangeChecker,
                scope.a(null, PurchaseValidator::class, null) as PurchaseValidator,
                scope.a(null, SettingsRepository::class, null) as SettingsRepository,
            )

            7 -> {
                // The statsRepository is resolved but not kept
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                // Like branches 0, 17 and 27, the object itself is built with no arguments.
                StatsCounter()
            }

            // Branches 8, 9, 13 and 18 each take only a PaywallRepository.
            8 -> PaywallRepositoryHolder(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
            )

            9 -> PaywallRepositoryKeeper(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
            )

            10 -> StatsReporter(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            // The only branch that requests a BotRepository.
            11 -> BotsLoader(
                scope.a(null, BotRepository::class, null) as BotRepository,
            )

            // GetBillingDurationUseCase is a type that no branch of this when constructs.
            12 -> GetBillingTypeInteractor(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
                scope.a(null, GetBillingDurationUseCase::class, null) as GetBillingDurationUseCase,
            )

            13 -> PaywallRepositoryLoader(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
            )

            14 -> StatsRepositoryKeeper(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            // Requests the SubscriptionSyncService type that branch 5 constructs.
            15 -> SubscriptionSyncHolder(
                scope.a(null, SubscriptionSyncService::class, null) as SubscriptionSyncService,
            )

            // Needs just the SubscriptionManager, one of the eight types that branch 6 also
            // requests.
            16 -> SubscriptionSyncValidator(
                scope.a(null, SubscriptionManager::class, null) as SubscriptionManager,
            )

            17 -> {
                // The paywallRepository is resolved but not kept
                scope.a(null, PaywallRepository::class, null) as PaywallRepository
                PaymentAnalyticsTracker()
            }

            18 -> PaywallRepositoryOwner(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
            )

            // GetCurrentPlacementGroup is the type that branch 20 constructs, and the
            // PlacementGroupChangeChecker built here is one of the types that branch 6 requests.
            19 -> PlacementGroupChangeChecker(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
                scope.a(null, GetCurrentPlacementGroup::class, null) as GetCurrentPlacementGroup,
            )

            // The only branch that calls scope.a for nothing at all; its object takes no
            // constructor arguments.
            20 -> GetCurrentPlacementGroup()

            // Takes the same two dependency types as branch 19, in the same order, but constructs
            // a PaywallPlacementLoader.
            21 -> PaywallPlacementLoader(
                scope.a(null, PaywallRepository::class, null) as PaywallRepository,
                scope.a(null, GetCurrentPlacementGroup::class, null) as GetCurrentPlacementGroup,
            )

            22 -> StatsSessionTracker(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            23 -> StatsRepositoryOwner(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            24 -> StatsRepositoryUser(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            25 -> StatsScreenTracker(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            26 -> StatsActionTracker(
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )

            27 -> {
                // The profileRepository is resolved but not kept
                scope.a(null, ProfileRepository::class, null) as ProfileRepository
                // Besides this branch, only branch 5 requests a ProfileRepository.
                ProfileStateChecker()
            }

            // TooltipLoader and the else branch's ShowTooltipChecker are the only objects here
            // built from a TooltipRepository.
            28 -> TooltipLoader(
                scope.a(null, TooltipRepository::class, null) as TooltipRepository,
            )

            else -> ShowTooltipChecker(
                scope.a(null, TooltipRepository::class, null) as TooltipRepository,
            )
        }
    }

    /**
     * Thirty shared instances with indexes 0 to 29 in field order, each with arity 2 to match the
     * two parameters of invoke. They are created once, when the companion is initialized, and
     * JvmField makes them plain static fields from Java.
     */
    public companion object {
        /**
         * Each field's name matches the class its index builds, starting here with
         * TrackStatsInteractor at 0.
         */
        @JvmField public val TRACK_STATS_INTERACTOR: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 0)
        @JvmField public val STATS_EVENT_SENDER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 1)
        @JvmField public val ONBOARDING_LOADER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 2)
        @JvmField public val ONBOARDING_SAVER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 3)
        @JvmField public val ONBOARDING_STATE_CHECKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 4)
        @JvmField public val SUBSCRIPTION_SYNC_SERVICE: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 5)
        @JvmField public val SUBSCRIPTION_FLOW_PROVIDER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 6)
        @JvmField public val STATS_COUNTER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 7)
        @JvmField public val PAYWALL_REPOSITORY_HOLDER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 8)
        @JvmField public val PAYWALL_REPOSITORY_KEEPER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 9)
        @JvmField public val STATS_REPORTER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 10)
        @JvmField public val BOTS_LOADER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 11)
        @JvmField public val GET_BILLING_TYPE_INTERACTOR: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 12)
        @JvmField public val PAYWALL_REPOSITORY_LOADER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 13)
        @JvmField public val STATS_REPOSITORY_KEEPER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 14)
        @JvmField public val SUBSCRIPTION_SYNC_HOLDER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 15)
        @JvmField public val SUBSCRIPTION_SYNC_VALIDATOR: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 16)
        @JvmField public val PAYMENT_ANALYTICS_TRACKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 17)
        @JvmField public val PAYWALL_REPOSITORY_OWNER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 18)
        @JvmField public val PLACEMENT_GROUP_CHANGE_CHECKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 19)
        @JvmField public val GET_CURRENT_PLACEMENT_GROUP: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 20)
        @JvmField public val PAYWALL_PLACEMENT_LOADER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 21)
        @JvmField public val STATS_SESSION_TRACKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 22)
        @JvmField public val STATS_REPOSITORY_OWNER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 23)
        @JvmField public val STATS_REPOSITORY_USER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 24)
        @JvmField public val STATS_SCREEN_TRACKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 25)
        @JvmField public val STATS_ACTION_TRACKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 26)
        @JvmField public val PROFILE_STATE_CHECKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 27)
        @JvmField public val TOOLTIP_LOADER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 28)
        /**
         * Index 29 has no branch of its own and reaches ShowTooltipChecker only through else.
         */
        @JvmField public val SHOW_TOOLTIP_CHECKER: GetSynchronizedTimestampInteractor = GetSynchronizedTimestampInteractor(2, 29)
    }
}
