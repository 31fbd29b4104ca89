package app.gems.reward

import app.di.GemsRepository

/**
 * Declares no members; it only holds the injected gems repository.
 */
class GemsHistoryInteractor(
    private val gemsRepository: GemsRepository,
)
