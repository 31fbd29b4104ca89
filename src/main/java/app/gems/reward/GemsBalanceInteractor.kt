package app.gems.reward

import app.di.GemsRepository

/**
 * Declares no members; it only holds the injected gems repository.
 */
class GemsBalanceInteractor(
    private val gemsRepository: GemsRepository,
)
