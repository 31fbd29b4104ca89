package app.flow3

import app.di.GemsRepository
import app.domain.entity.ChatModel
import app.gems.reward.GemsRewardInteractor
import app.model.screen.ParcelableOrigin

/** Credits today's daily gems reward, unless it was already taken today. */
class DailyRewardClaimer(
    private val gemsRewardInteractor: GemsRewardInteractor,
    private val gemsRepository: GemsRepository,
) {
    suspend fun claimReward(reason: ChatModel, source: ParcelableOrigin, isPremium: Boolean?) {
        val reward = gemsRewardInteractor.getGemsReward(isPremium) ?: return
        gemsRepository.addGems(reward.amount, isReward = true)
    }

    suspend operator fun invoke(reason: ChatModel, source: ParcelableOrigin, isPremium: Boolean) =
        claimReward(reason, source, isPremium)
}
