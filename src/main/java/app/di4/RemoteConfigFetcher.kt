package app.di4

import app.core.config.RemoteConfigRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class RemoteConfigFetcher(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * Never returns false. If the config stays null, this suspends indefinitely.
     */
    suspend fun fetchRemoteConfig(): Boolean {
        // Waits until a remote config value is available.
        remoteConfigRepository.stateFlow.filterNotNull().first()
        return true
    }
}
