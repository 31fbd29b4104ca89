package app.gems.reward

import app.di.RepositoryProvider

/**
 * Reaches the gems checkout through the injected gems repository.
 */
class GemsSpendInteractor(
    private val gemsRepository: RepositoryProvider,
) {
    /** The checkout page where the gems pack [productId] is paid; its last path segment is the session id. */
    suspend operator fun invoke(productId: String): String = gemsRepository.createCheckoutSession(productId)
}
