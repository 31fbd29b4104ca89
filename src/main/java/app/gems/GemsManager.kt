package app.gems

import app.domain.entity.Gems
import app.storage.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's gems balance, as the gems storage holds it. */
class GemsManager(private val gemsStorage: Storage<Gems>) {
    val balanceFlow: Flow<Long?> = gemsStorage.asFlow().map { it?.balance }
}
