package app.dailyreward

import app.gems.reward.GetGemsDailyRewardByStreakInteractor

/** Coroutine that fetches the streak reward amount when the ViewModel is created. */
internal class RewardLoaderJob(
    private val viewModel: DailyRewardViewModel,
    private val streakInteractor: GetGemsDailyRewardByStreakInteractor,
    private val streak: Int,
) {
    suspend operator fun invoke() {
        // Until this returns, mutableStreak and gemsReward both stay at 0.
        viewModel.mutableStreak.value = streakInteractor.getDailyRewardAmount(streak, null)
    }
}
