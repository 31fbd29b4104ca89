package app.di4

import app.activity.ActivityHolder
import app.activity.ActivityLoader
import app.activity.ActivityRefresher
import app.analytics2.ChatClickTracker
import app.analytics2.DefaultTypefaceProvider
import app.analytics2.FriendStats
import app.analytics2.GroupStats
import app.analytics2.ProfileStats
import app.analytics2.PurchaseStats
import app.analytics2.SettingsStats
import app.analytics2.ThrowingHandler
import app.analytics2.WeightedTypefaceResolver
import app.di.AnalyticsTracker
import app.di.BotRepository
import app.di.ChannelPair
import app.di.HomeRepository
import app.di.ProfileRepository
import app.events.EventSource
import app.stats6.StatsHolderA
import app.stats6.StatsHolderB
import app.stats6.StatsHolderC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One factory class serves every binding: factoryIndex picks which type invoke builds, so each
 * index must keep its own branch.
 */
class DependencyFactory(
    private val factoryIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {
  @Suppress("FunctionName")
  override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
    // Every branch ignores p2 and resolves from p1 first, so a type with no definition makes
    // Koin's get throw before anything is built.
    return when (factoryIndex) {
      0 -> { val __owner1 = p1.get<ProfileRepository>()
        FeedViewModel(__owner1)
      }
      1 -> { val __owner2 = p1.get<ChannelPair>()
        ActivityLoader(__owner2)
      }
      3 -> { val __owner4 = p1.get<BotRepository>()
        BotsLoader(__owner4)
      }
      // Branches match by value, so listing 2 after 3 changes nothing.
      2 -> { val __owner3 = p1.get<ImageBytesLoader>()
        // Both lookups happen before construction, in this order: image loader, then repository.
        val __owner6 = p1.get<ProfileRepository>()
        AvatarUploadFlow(__owner3, __owner6)
      }
      4 -> { val __owner7 = p1.get<AnalyticsTracker>()
        ReportUserRequest()
      }
      5 -> { val __owner9 = p1.get<AnalyticsTracker>()
        ReportStats()
      }
      6 -> { val __owner11 = p1.get<AnalyticsTracker>()
        ChatClickTracker(__owner11)
      }
      7 -> { val __owner19 = p1.get<AnalyticsTracker>()
        DefaultTypefaceProvider()
      }
      8 -> { val __owner21 = p1.get<AnalyticsTracker>()
        WeightedTypefaceResolver()
      }
      9 -> { val __owner22 = p1.get<AnalyticsTracker>()
        ThrowingHandler()
      }
      10 -> { val __owner25 = p1.get<AnalyticsTracker>()
        ChatStatsHolder()
      }
      11 -> { val __owner27 = p1.get<AnalyticsTracker>()
        RefreshableState()
      }
      12 -> { val __owner28 = p1.get<ChannelPair>()
        ActivityHolder()
      }
      13 -> { val __owner29 = p1.get<AnalyticsTracker>()
        MarkNotificationAsOpenedRequest()
      }
      14 -> { val __owner31 = p1.get<EventSource>()
        val __owner32 = p1.get<AnalyticsTracker>()
        LoggingDependencies(__owner31, __owner32)
      }
      15 -> { val __owner33 = p1.get<AnalyticsTracker>()
        StatsHolderB(__owner33)
      }
      16 -> { val __owner35 = p1.get<AnalyticsTracker>()
        StatsHolderC(__owner35)
      }
      17 -> { val __owner37 = p1.get<HomeRepository>()
        ChatPair(__owner37)
      }
      18 -> { val __owner38 = p1.get<HomeRepository>()
        HomeRepositoryHolder2(__owner38)
      }
      19 -> { val __owner39 = p1.get<AnalyticsTracker>()
        PurchaseStats(__owner39)
      }
      20 -> { val __owner41 = p1.get<AnalyticsTracker>()
        FriendStats(__owner41)
      }
      21 -> { val __owner43 = p1.get<AnalyticsTracker>()
        ProfileStats(__owner43)
      }
      22 -> { val __owner44 = p1.get<AnalyticsTracker>()
        SettingsStats(__owner44)
      }
      23 -> { val __owner45 = p1.get<ChannelPair>()
        ActivityRefresher(__owner45)
      }
      24 -> { val __owner47 = p1.get<AnalyticsTracker>()
        GroupStats(__owner47)
      }
      25 -> { val __owner50 = p1.get<AnalyticsTracker>()
        StatsHolderA(__owner50)
      }
      26 -> { val __owner52 = p1.get<ProfileRepository>()
        val __owner54 = p1.get<AnalyticsTracker>()
        ProfilesHolder(__owner52, __owner54)
      }
      27 -> { val __owner53 = p1.get<ProfileRepository>()
        ProfilesSource()
      }
      28 -> { val __owner55 = p1.get<ProfileRepository>()
        ProfilesRepositoryHolder(__owner55)
      }
      else -> { val __owner59 = p1.get<ProfileRepository>()
        SetInterestsUseCase(__owner59)
      }
    }
  }

  /**
   * Shared instances, one per index; factoryN passes N, which must match the branch it should
   * reach.
   */
  companion object {
    val factory0: DependencyFactory = DependencyFactory(0)

    val factory1: DependencyFactory = DependencyFactory(1)

    val factory2: DependencyFactory = DependencyFactory(2)

    val factory3: DependencyFactory = DependencyFactory(3)

    val factory4: DependencyFactory = DependencyFactory(4)

    val factory5: DependencyFactory = DependencyFactory(5)

    val factory6: DependencyFactory = DependencyFactory(6)

    val factory7: DependencyFactory = DependencyFactory(7)

    val factory8: DependencyFactory = DependencyFactory(8)

    val factory9: DependencyFactory = DependencyFactory(9)

    val factory10: DependencyFactory = DependencyFactory(10)

    val factory11: DependencyFactory = DependencyFactory(11)

    val factory12: DependencyFactory = DependencyFactory(12)

    val factory13: DependencyFactory = DependencyFactory(13)

    val factory14: DependencyFactory = DependencyFactory(14)

    val factory15: DependencyFactory = DependencyFactory(15)

    val factory16: DependencyFactory = DependencyFactory(16)

    val factory17: DependencyFactory = DependencyFactory(17)

    val factory18: DependencyFactory = DependencyFactory(18)

    val factory19: DependencyFactory = DependencyFactory(19)

    val factory20: DependencyFactory = DependencyFactory(20)

    val factory21: DependencyFactory = DependencyFactory(21)

    val factory22: DependencyFactory = DependencyFactory(22)

    val factory23: DependencyFactory = DependencyFactory(23)

    val factory24: DependencyFactory = DependencyFactory(24)

    val factory25: DependencyFactory = DependencyFactory(25)

    val factory26: DependencyFactory = DependencyFactory(26)

    val factory27: DependencyFactory = DependencyFactory(27)

    val factory28: DependencyFactory = DependencyFactory(28)

    /**
     * Index 29 has no branch of its own and relies on the else fallback.
     */
    val factory29: DependencyFactory = DependencyFactory(29)
  }
}
