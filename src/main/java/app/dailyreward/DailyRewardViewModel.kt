/*
 * Holds the daily reward sheet's state: a nullable reward model, the loaded streak amount, a
 * mirrored gems value and whether a profile exists. Construction logs a displayed event with the
 * day and launches RewardLoaderJob in the scope from e(), which writes the fetched amount into
 * mutableStreak. The sheet and claim jobs reach the interactors through its public fields.
 */
package app.dailyreward

import analytics.AnalyticsEvent
import androidx.lifecycle.e_2
import app.di4.PaywallOpenTracker
import app.domain.entity.ChatModel
import app.flow3.DailyRewardClaimer
import app.flow3.StatsRepositoryHolder
import app.flow3.StatsRepositoryHolderTwo
import app.gems.reward.GetGemsDailyRewardByStreakInteractor
import app.profile.share.ProfileStreamProvider
import app.startup.AppCoroutineScope
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

class DailyRewardViewModel(
    day: Int,
    sendDailyGemsRewardDisplayedStatsInteractor: StatsRepositoryHolderTwo,
    defaultErrorHandler: ErrorHandler,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    getGemsDailyRewardByStreakInteractor: GetGemsDailyRewardByStreakInteractor,
    val sendDailyGemsRewardConfirmedStatsInteractor: StatsRepositoryHolder,
    val sendPaywallScreenOpenedStatsInteractor: PaywallOpenTracker,
    val router: ScreenNavigator,
    val appCoroutineScope: AppCoroutineScope,
    val claimDailyRewardInteractor: DailyRewardClaimer,
) : e_2(defaultErrorHandler) {

    /**
     * Starts null; the sheet's dismiss handler claims the reward only while this is still null.
     */
    val mutableRewardState = MutableStateFlow<ChatModel?>(null)
    val rewardState = mutableRewardState.asStateFlow()

    /**
     * Stays 0 until RewardLoaderJob stores the amount returned by getDailyRewardAmount.
     */
    val mutableStreak = MutableStateFlow(0L)
    val streak = mutableStreak.asStateFlow()
    /**
     * An identity map of mutableStreak, shared eagerly so its value follows even with no
     * collector.
     */
    val gemsReward = mutableStreak.map { it }
        .stateIn(e(), SharingStarted.Eagerly, 0L)
    /**
     * False until the profile flow emits, then true for each non-null emission.
     */
    val hasProfile = getCurrentProfileFlowInteractor.profilesFlow()
        .map { it != null }
        .stateIn(e(), SharingStarted.Eagerly, false)

    init {
        sendDailyGemsRewardDisplayedStatsInteractor.statsRepository.logEvent(
            AnalyticsEvent("daily_reward_displayed", mapOf("day" to day)),
        )
        // The day is passed as the streak argument, so day 3 requests getDailyRewardAmount(3,
        // null).
        e().launch { RewardLoaderJob(this@DailyRewardViewModel, getGemsDailyRewardByStreakInteractor, day)() }
    }

}
