package app.flow3

import app.di5.GemsPresenter
import app.domain.entity.ChatModel
import app.gems.reward.GemsRewardInteractor
import app.model.screen.ParcelableOrigin

/** Credits today's daily gems reward, unless it was already taken today. */
class DailyRewardClaimer(
    private val gemsRewardInteractor: GemsRewardInteractor,
    private val gemsManager: GemsPresenter,
) {
    /** The reward's gems are credited as [reason] from [source] (counted, announced in-app). */
    suspend fun claimReward(reason: ChatModel, source: ParcelableOrigin, isPremium: Boolean?) {
        val reward = gemsRewardInteractor.getGemsReward(isPremium) ?: return
        gemsManager.claimGems(reward.amount, reason, source)
    }

    suspend operator fun invoke(reason: ChatModel, source: ParcelableOrigin, isPremium: Boolean) =
        claimReward(reason, source, isPremium)
}
