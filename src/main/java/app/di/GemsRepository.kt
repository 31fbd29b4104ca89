package app.di

import app.domain.entity.Gems
import app.network.ServiceClient
import app.proto.BlankRequest
import app.storage.Storage
import app.ui.shared.callApi
import kotlinx.coroutines.flow.Flow

/**
 * The user's gems: the balance and the times of the daily rewards taken, as the server last gave
 * them, and the last reward the card feed gave.
 */
class GemsRepository(
    private val api: ServiceClient,
    private val gemsStorage: Storage<Gems>,
    val lastTinderGemsRewardStorage: Storage<Long>,
) {
    /** The stored balance now and after each change; null until it was first fetched. */
    val balanceFlow: Flow<Gems?> = gemsStorage.asFlow()

    /** Fetches the balance from the server and stores it. */
    suspend fun refreshGemsBalance(): Gems {
        val balance = callApi("api.profilesStub.getGemsBalance") {
            api.profilesStub.getGemsBalance(BlankRequest.defaultInstance())
        }.gems
        val gems = Gems(balance.balance, balance.dailyRewardsTs.map { it.toLocalTimestamp() })
        gemsStorage.save(gems)
        return gems
    }

    /** The last card-feed reward, 0 when there was none. */
    fun lastTinderGemsReward(): Long = lastTinderGemsRewardStorage.read() ?: 0L

    /** Forgets the stored balance and rewards, as on logging out. */
    fun clearLikesFlow() {
        gemsStorage.clear()
        lastTinderGemsRewardStorage.clear()
    }
}
