package app.di4

import app.di.AuthSessionHolder
import app.network.NetworkQuality
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class ConnectivityObserver(private val connectivityService: AuthSessionHolder) {

    suspend fun observeConnectivity() {
        // Suspends while the connectivity flow stays active, discarding every emitted value.
        connectivityService.connectivity.collectLatest { }
    }

    /** Returns once the network is usable (at once if it is now). */
    suspend fun awaitNetwork() {
        connectivityService.connectivity.first { it != NetworkQuality.BadOrLost }
    }
}
