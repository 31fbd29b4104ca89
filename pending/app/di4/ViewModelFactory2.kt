/*
 * Builds one of thirty dependency objects for Koin, with a single class standing in for all thirty
 * creation lambdas. Each instance stores an index, and invoke uses it to pick which object to
 * construct, pulling constructor arguments from the Koin Scope it is given. The companion object
 * holds one shared instance for each index from 0 to 29, for use where Koin definitions are
 * registered. Nothing is cached, so each call builds a new object and resolves its dependencies
 * again.
 */
package app.di4

import android.content.Context
import app.analytics2.LanguageStats
import app.analytics2.NotificationStats
import app.auth.AuthRepository
import app.di.AnalyticsTracker
import app.di.ProfileRepository
import app.imageloader.builder.ImageLoaderBuilder
import app.profile.share.ClassFileNames
import app.profile.share.DialogGateway
import app.profile.share.DiscordButtonTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity passed to Lambda is always 2 in the companion, which matches the two parameters of
 * invoke; index alone decides what gets built.
 */
class ViewModelFactory2(
    arity: Int,
    @JvmField
    public val index: Int
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is never read, so only scope bindings feed construction. The type
     * argument of each scope.get call is inferred from the constructor parameter it fills. For
     * example, index 5 resolves whatever type ProfilesRepositoryHolder2 declares for
     * profileRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        0 -> StatsRepositoryHolderR(
   analyticsTracker = scope.get()
  )

        // Context is resolved twice here: once as a constructor argument and once to build a fresh
        // image loader. This means every call creates a new loader instance.
        1 -> ImageBytesLoader(
   context = scope.get(),
   imageLoader = ImageLoaderBuilder(scope.get<Context>()).build()
  )

        2 -> ChatbotCreationTracker(
   tracker = scope.get()
  )

        3 -> StatsRepositoryHolder(
   analyticsTracker = scope.get()
  )

        4 -> ScreenStatsTracker(
   analyticsTracker = scope.get()
  )

        5 -> ProfilesRepositoryHolder2(
   profileRepository = scope.get()
  )

        6 -> {
            // The dependency is resolved but the constructor takes no arguments
            scope.get<AnalyticsTracker>()
            EventSessionManager()
        }

        7 -> RoleplayCopilotToggle(
   chatRepository = scope.get(),
   analyticsTracker = scope.get()
  )

        8 -> ScreenshotTracker(
   analyticsTracker = scope.get()
  )

        9 -> {
            // The resolved value is dropped, but the lookup still runs, so a missing binding for
            // this type still makes Koin throw before the object is created.
            scope.get<ProfileRepository>()
            FacebookMeCallback()
        }

        10 -> ProfileDependencies(
   profileRepository = scope.get()
  )

        11 -> ProfileSettingsHolder(
   profileRepository = scope.get()
  )

        12 -> StatsEventLogger(
   analyticsTracker = scope.get()
  )

        13 -> {
            scope.get<AuthRepository>()
            UserAuthInteractor()
        }

        14 -> {
            scope.get<AnalyticsTracker>()
            ProductUsageFactory()
        }

        15 -> AuthUseCase(
   repository = scope.get()
  )

        16 -> HomeScreenEventsHolder(
   sharedEventHolder = scope.get()
  )

        17 -> UserEmailTracker(
   tracker = scope.get()
  )

        18 -> ChatRepositoryProvider(
   repository = scope.get()
  )

        19 -> StatsLogger(
   analyticsTracker = scope.get()
  )

        20 -> StatsRepositoryHolder7(
   analyticsTracker = scope.get()
  )

        21 -> GenderChangeTracker(
   analyticsTracker = scope.get()
  )

        22 -> {
            scope.get<AnalyticsTracker>()
            ProductTracker()
        }

        23 -> {
            scope.get<AnalyticsTracker>()
            ClassFileNames()
        }

        24 -> LanguageStats(
   analyticsTracker = scope.get()
  )

        25 -> NotificationStats(
   tracker = scope.get()
  )

        26 -> DiscordButtonTracker(
   tracker = scope.get()
  )

        27 -> DialogGateway(
   chatListRepository = scope.get()
  )

        // Index 28 is the last explicit branch. Index 29, and any other value including negatives,
        // falls through to StatsHolder2.
        28 -> ScreenEventTracker(
   tracker = scope.get()
  )

        else -> StatsHolder2(
   analyticsTracker = scope.get()
  )
    }

    /**
     * The fields are listed in text order of their names, so factory10 follows factory1. Each
     * field's number equals the index it passes, and no two fields share an index.
     */
    public companion object {
        @JvmField
        public val factory0: ViewModelFactory2 = ViewModelFactory2(2, 0)

        @JvmField
        public val factory1: ViewModelFactory2 = ViewModelFactory2(2, 1)

        @JvmField
        public val factory10: ViewModelFactory2 = ViewModelFactory2(2, 10)

        @JvmField
        public val factory11: ViewModelFactory2 = ViewModelFactory2(2, 11)

        @JvmField
        public val factory12: ViewModelFactory2 = ViewModelFactory2(2, 12)

        @JvmField
        public val factory13: ViewModelFactory2 = ViewModelFactory2(2, 13)

        @JvmField
        public val factory14: ViewModelFactory2 = ViewModelFactory2(2, 14)

        @JvmField
        public val factory15: ViewModelFactory2 = ViewModelFactory2(2, 15)

        @JvmField
        public val factory16: ViewModelFactory2 = ViewModelFactory2(2, 16)

        @JvmField
        public val factory17: ViewModelFactory2 = ViewModelFactory2(2, 17)

        @JvmField
        public val factory18: ViewModelFactory2 = ViewModelFactory2(2, 18)

        @JvmField
        public val factory19: ViewModelFactory2 = ViewModelFactory2(2, 19)

        @JvmField
        public val factory2: ViewModelFactory2 = ViewModelFactory2(2, 2)

        @JvmField
        public val factory20: ViewModelFactory2 = ViewModelFactory2(2, 20)

        @JvmField
        public val factory21: ViewModelFactory2 = ViewModelFactory2(2, 21)

        @JvmField
        public val factory22: ViewModelFactory2 = ViewModelFactory2(2, 22)

        @JvmField
        public val factory23: ViewModelFactory2 = ViewModelFactory2(2, 23)

        @JvmField
        public val factory24: ViewModelFactory2 = ViewModelFactory2(2, 24)

        @JvmField
        public val factory25: ViewModelFactory2 = ViewModelFactory2(2, 25)

        @JvmField
        public val factory26: ViewModelFactory2 = ViewModelFactory2(2, 26)

        @JvmField
        public val factory27: ViewModelFactory2 = ViewModelFactory2(2, 27)

        @JvmField
        public val factory28: ViewModelFactory2 = ViewModelFactory2(2, 28)

        /**
         * Index 29 has no branch of its own, so this instance produces the else result,
         * StatsHolder2.
         */
        @JvmField
        public val factory29: ViewModelFactory2 = ViewModelFactory2(2, 29)

        @JvmField
        public val factory3: ViewModelFactory2 = ViewModelFactory2(2, 3)

        @JvmField
        public val factory4: ViewModelFactory2 = ViewModelFactory2(2, 4)

        @JvmField
        public val factory5: ViewModelFactory2 = ViewModelFactory2(2, 5)

        @JvmField
        public val factory6: ViewModelFactory2 = ViewModelFactory2(2, 6)

        @JvmField
        public val factory7: ViewModelFactory2 = ViewModelFactory2(2, 7)

        @JvmField
        public val factory8: ViewModelFactory2 = ViewModelFactory2(2, 8)

        @JvmField
        public val factory9: ViewModelFactory2 = ViewModelFactory2(2, 9)
    }
}
