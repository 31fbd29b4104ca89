/*
 * Takes the value from fetchDelayMillis, claims it as TinderGems through gemsManager, then stores
 * it in lastTinderGemsRewardStorage; the save runs only after claimGems returns.
 */
package app.onboarding11

import app.domain.entity.ChatModel
import app.model.screen.DispatchPriority

class GemsRewardCoroutine(
    val gemsRewardHolder: GemsRewardDependencies
) {

    suspend fun claimReward() {

        val reward = gemsRewardHolder.getNextTinderGemsRewardInteractor.fetchDelayMillis()

        gemsRewardHolder.gemsManager.claimGems(reward, ChatModel.TinderGems, DispatchPriority)

        gemsRewardHolder.gemsRepository.lastTinderGemsRewardStorage.save(reward)

    }
}
