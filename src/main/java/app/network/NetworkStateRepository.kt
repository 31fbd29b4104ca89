package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The network quality as it changes; the latest value is replayed to each new collector.
 */
interface NetworkStateRepository {
    val statusFlow: Flow<NetworkQuality>
}
