package app.gems.reward

import app.di.GemsRepository
import app.domain.entity.Gems

/**
 * Reads the gems balance from the server through the injected gems repository.
 */
class GemsBalanceInteractor(
    private val gemsRepository: GemsRepository,
) {
    /** The server's balance, which the gems storage then holds. */
    suspend operator fun invoke(): Gems = gemsRepository.refreshGemsBalance()
}
