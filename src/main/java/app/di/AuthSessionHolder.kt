package app.di

import app.network.NetworkQuality
import app.network.NetworkStateRepository
import kotlinx.coroutines.flow.Flow

/** The network's quality as it changes, as the connectivity observer reads it. */
class AuthSessionHolder(networkState: NetworkStateRepository) {
    val connectivity: Flow<NetworkQuality> = networkState.statusFlow
}
