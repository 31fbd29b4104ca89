/*
 * Builds the app's dependency objects for Koin, one kind per index, by resolving each
 * constructor's dependencies from the scope it is given. The companion object creates one instance
 * for each of indices 0 through 29, ready to be registered in modules. The ParametersHolder
 * argument is never read, so runtime parameters passed at injection time have no effect here. Any
 * index without its own branch, including 29, builds a StatsTrackingInteractor.
 */
package app.di4

import android.content.ContentResolver
import android.content.Context
import app.avatar.AvatarFlowInteractor
import app.di.AnalyticsTracker
import app.di.AvatarRepository
import app.di.MessageStreakRepository
import app.di.NotificationApiClient
import app.di.NotificationHistoryRepository
import app.di.NotificationSettingsRepository
import app.di.ProfileDataRepository
import app.di.ProfileRepository
import app.di.ProfileSettingsRepository
import app.profileavatar.AvatarProfileInteractor
import app.profileavatar.AvatarSettingsInteractor
import app.settings.ProfileSettingsStore
import app.stats.StatsChartInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions sharing one class; the index selects which instance is built.
// Where a dependency is resolved without being passed on, its constructor does not keep it.
class FactoryRegistry(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a new object, and dependencies are resolved in argument order. If a
     * dependency has no definition in the scope, Koin's get throws, and construction stops at that
     * point.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (index) {
        0 -> StatsCardInteractor(p1.get<AnalyticsTracker>())
        1 -> {
            // Even though the result is discarded, the lookup still runs. Removing it would stop
            // this definition from failing when AnalyticsTracker is missing, and would skip any
            // work done in creating that tracker.
            p1.get<AnalyticsTracker>()
            StatsSummaryInteractor()
        }
        2 -> {
            p1.get<AnalyticsTracker>()
            StatsHistoryInteractor()
        }
        3 -> NotificationOpenedSender(
            p1.get<NotificationApiClient>(),
            p1.get<NotificationOpenedTracker>(),
        )
        4 -> AvatarFlowInteractor(p1.get<AvatarRepository>())
        5 -> NotificationAvatarSender(
            p1.get<NotificationApiClient>(),
            p1.get<NotificationAvatarTracker>(),
        )
        // This needs a NotificationOpenedSender definition, as well as the tracker it uses, to be
        // resolvable from the same scope. The sender is fetched from the scope rather than built
        // inline.
        6 -> StatsNotificationInteractor(
            p1.get<AnalyticsTracker>(),
            p1.get<NotificationOpenedSender>(),
            p1.get<NotificationOpenedTracker>(),
        )
        7 -> {
            // The repository is resolved only so that it must exist. MessageStreakInteractor gets
            // nothing from it.
            p1.get<MessageStreakRepository>()
            MessageStreakInteractor()
        }
        8 -> {
            p1.get<MessageStreakRepository>()
            MessageStreakSummaryInteractor()
        }
        9 -> StatsChartInteractor(p1.get<AnalyticsTracker>())
        10 -> {
            p1.get<AnalyticsTracker>()
            StatsTimelineInteractor()
        }
        11 -> StatsBreakdownInteractor(p1.get<AnalyticsTracker>())
        12 -> StatsTrendInteractor(p1.get<AnalyticsTracker>())
        13 -> {
            p1.get<AnalyticsTracker>()
            StatsGoalInteractor()
        }
        14 -> StatsReportInteractor(p1.get<AnalyticsTracker>())
        15 -> StatsExportInteractor(p1.get<AnalyticsTracker>())
        16 -> {
            p1.get<AnalyticsTracker>()
            StatsAchievementInteractor()
        }
        17 -> StatsDetailInteractor(p1.get<AnalyticsTracker>())
        18 -> StatsFeedInteractor(p1.get<AnalyticsTracker>())
        19 -> {
            // Context must be registered in the scope. The resolver is read once, at build time,
            // and the reader keeps only the resolver, not the Context.
            val contentResolver: ContentResolver = p1.get<Context>().contentResolver
            ContentResolverReader(contentResolver)
        }
        // Four dependencies are resolved in this order, so a missing later one throws only after
        // the earlier ones have been created.
        20 -> ProfileSettingsInteractor(
            p1.get<ProfileSettingsRepository>(),
            p1.get<AnalyticsTracker>(),
            p1.get<ProfileDataRepository>(),
            p1.get<ProfileSettingsStore>(),
        )
        21 -> AvatarProfileInteractor(p1.get<ProfileRepository>())
        22 -> AvatarSettingsInteractor(p1.get<ProfileRepository>())
        23 -> AvatarHistoryInteractor(
            p1.get<ProfileDataRepository>(),
            p1.get<ProfileRepository>(),
        )
        24 -> ProfileStatsInteractor(p1.get<ProfileDataRepository>())
        25 -> NotificationSettingsInteractor(p1.get<NotificationSettingsRepository>())
        26 -> NotificationHistoryInteractor(
            p1.get<NotificationHistoryRepository>(),
            p1.get<AnalyticsTracker>(),
        )
        27 -> NotificationStatsInteractor(p1.get<AnalyticsTracker>())
        28 -> ProfileInteractor(p1.get<AnalyticsTracker>())
        else -> StatsTrackingInteractor(p1.get<AnalyticsTracker>())
    }

    /**
     * Each field is an independent instance whose only state is its index. Two fields with the
     * same index would build the same kind of object.
     */
    companion object {
        val statsCardFactory = FactoryRegistry(index = 0)
        val statsSummaryFactory = FactoryRegistry(index = 1)
        val statsHistoryFactory = FactoryRegistry(index = 2)
        val notificationFlowFactory = FactoryRegistry(index = 3)
        val avatarFlowFactory = FactoryRegistry(index = 4)
        val notificationAvatarFactory = FactoryRegistry(index = 5)
        val statsNotificationFactory = FactoryRegistry(index = 6)
        val messageStreakFactory = FactoryRegistry(index = 7)
        val messageStreakSummaryFactory = FactoryRegistry(index = 8)
        val statsChartFactory = FactoryRegistry(index = 9)
        val statsTimelineFactory = FactoryRegistry(index = 10)
        val statsBreakdownFactory = FactoryRegistry(index = 11)
        val statsTrendFactory = FactoryRegistry(index = 12)
        val statsGoalFactory = FactoryRegistry(index = 13)
        val statsReportFactory = FactoryRegistry(index = 14)
        val statsExportFactory = FactoryRegistry(index = 15)
        val statsAchievementFactory = FactoryRegistry(index = 16)
        val statsDetailFactory = FactoryRegistry(index = 17)
        val statsFeedFactory = FactoryRegistry(index = 18)
        val contextResolverFactory = FactoryRegistry(index = 19)
        val profileSettingsFactory = FactoryRegistry(index = 20)
        val avatarProfileFactory = FactoryRegistry(index = 21)
        val avatarSettingsFactory = FactoryRegistry(index = 22)
        val avatarHistoryFactory = FactoryRegistry(index = 23)
        val profileStatsFactory = FactoryRegistry(index = 24)
        val notificationSettingsFactory = FactoryRegistry(index = 25)
        val notificationHistoryFactory = FactoryRegistry(index = 26)
        val notificationStatsFactory = FactoryRegistry(index = 27)
        val profileFactory = FactoryRegistry(index = 28)
        /**
         * Index 29 has no branch of its own in invoke, so this factory reaches the else branch.
         */
        val defaultFactory = FactoryRegistry(index = 29)
    }
}
