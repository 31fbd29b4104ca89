package app.network2

import network.NetworkStateRepository

/**
 * Wraps the network state repository so it travels as one value.
 */
class NetworkStateHolder(
    val networkStateRepository: NetworkStateRepository

)
