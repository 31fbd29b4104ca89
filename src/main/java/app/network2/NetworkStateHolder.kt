package app.network2

import app.network.NetworkQuality
import app.network.NetworkStateRepository
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the network state repository so it travels as one value.
 */
class NetworkStateHolder(
    val stateRepository: NetworkStateRepository

) {
    /** The current network quality, replayed to each new collector. */
    val state: Flow<NetworkQuality>
        get() = stateRepository.statusFlow
}
