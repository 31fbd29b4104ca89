package app.dailyreward

import app.domain.entity.ChatModel
import sources.DailyRewardOrigin

/** One-shot coroutine that claims the daily reward. */
internal class ClaimRewardJob(private val viewModel: DailyRewardViewModel) {
    suspend operator fun invoke() {
        // Every argument is fixed; nothing from the ViewModel's state is passed.
        viewModel.claimDailyRewardInteractor.claimReward(ChatModel.DailyReward, DailyRewardOrigin, null)
    }
}
