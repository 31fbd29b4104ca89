package app.home2

import app.gems.reward.GemsRewardResult
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the found reward to Home, which opens the daily reward sheet for its streak day; the
 * sheet claims it.
 */
class ClaimRewardCoroutine(
    private val viewModel: HomeViewModel,
    private val reward: GemsRewardResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(OpenDailyGemsReward(reward.streak))
    }
}
