package app.gems.reward

import app.di.GemsRepository
import app.domain.entity.Gems
import kotlinx.coroutines.flow.Flow

/** The stored gems, now and after each change. */
class GemsHistoryInteractor(
    private val gemsRepository: GemsRepository,
) {
    operator fun invoke(): Flow<Gems?> = gemsRepository.gemsChangesFlow
}
