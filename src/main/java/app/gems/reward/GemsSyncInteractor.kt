package app.gems.reward

import app.di.RepositoryProvider
import app.domain.entity.CheckoutSessionStatus

/**
 * Reaches the gems checkout through the injected gems repository.
 */
class GemsSyncInteractor(
    private val gemsRepository: RepositoryProvider,
) {
    /** True only when the checkout session [sessionId] was paid; no session means nothing was paid. */
    suspend operator fun invoke(sessionId: String?): Boolean =
        sessionId != null && gemsRepository.getCheckoutSessionStatus(sessionId) == CheckoutSessionStatus.Complete
}
