/*
 * Builds the seven cards of the reward calendar from each gems status.
 */
package app.gems

import app.domain.entity.Gems
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.FlowCollector

class RewardDaysCollector(val controller: GemsRewardViewModel) : FlowCollector<Gems> {
    override suspend fun emit(value: Gems) {
        collectDays(value)
    }

    suspend fun collectDays(gems: Gems) {
        val serverTime = controller.getServerTimeInteractor.getServerTime()
        // The streak is computed from the gems status at the current server time.
        val streakDays = controller.getGemsRewardStreakInteractor.calculateStreakDays(gems, serverTime)
        // Day numbers run from 1 to 7, and a day counts as claimed when its number is at most the
        // streak. For example, a streak of 3 marks days 1 to 3 as claimed.
        controller._cardsFlow.value = Array(7) { index ->
            RewardDay(
                title = controller.stringManager.getString(
                  arrayOf((index + 1).toString()),
                  R.string.gems_reward_calendar_day_pattern
                ),
                rewardAmount = controller.getGemsDailyRewardByStreakInteractor.getDailyRewardAmount(index + 1, null),
                isClaimed = index + 1 <= streakDays
            )
        }.toList()
    }
}
