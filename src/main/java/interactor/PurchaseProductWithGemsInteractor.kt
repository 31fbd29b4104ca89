package interactor

import app.di.RepositoryProvider
import app.domain.entity.BotScopedItem

/**
 * Charges the gems for one item and records what they bought. The server refuses a charge above
 * the balance, and then nothing is recorded.
 */
class PurchaseProductWithGemsInteractor(private val gemsRepository: RepositoryProvider) {

    suspend operator fun invoke(product: BotScopedItem, gems: Long) {
        gemsRepository.spendGems(gems)
        gemsRepository.addGemsTransaction(product, gems)
    }
}
