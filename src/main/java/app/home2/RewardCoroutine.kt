/*
 * From viewModelScope, sends an OpenDailyGemsReward event carrying the reward's streak through
 * eventChannel.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.gems.reward.GemsRewardResult
import kotlinx.coroutines.launch

fun HomeViewModel.rewardCoroutine(reward: GemsRewardResult) {
    viewModelScope.launch {
        eventChannel.send(OpenDailyGemsReward(reward.streak))
    }
}
