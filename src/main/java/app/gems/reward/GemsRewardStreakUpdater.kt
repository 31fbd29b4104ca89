/*
 * Records the product transaction at the given server time, then spends gems at that same time, in
 * that order.
 */
package app.gems.reward

import app.di.GemsRepository
import app.domain.entity.BotScopedItem

class GemsRewardStreakUpdater(
    private val gemsRepository: GemsRepository,
) {
    suspend fun updateStreak(product: BotScopedItem, serverTimeMillis: Long) {
        gemsRepository.addGemsTransaction(product, serverTimeMillis)
        gemsRepository.spendGems(serverTimeMillis)
    }
}
