package app.gems.reward

import app.di.GemsRepository

/** Credits gems on the server; a daily reward counts toward the reward streak. */
class GemsClaimInteractor(
    private val gemsRepository: GemsRepository,
) {
    suspend operator fun invoke(gems: Long, isDailyReward: Boolean) = gemsRepository.addGems(gems, isDailyReward)
}
