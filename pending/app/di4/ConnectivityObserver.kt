package app.di4

import app.di.AuthSessionHolder
import kotlinx.coroutines.flow.collectLatest

class ConnectivityObserver(private val connectivityService: AuthSessionHolder) {

    suspend fun observeConnectivity() {
        // Suspends while the connectivity flow stays active, discarding every emitted value.
        connectivityService.connectivity.collectLatest { }
    }
}
