/*
 * Reports the gRPC channel's connectivity as a NetworkState on the owner's event flow. A READY
 * channel is emitted as CONNECTED at once. Otherwise the state is read again with a connection
 * request, logged, and mapped to CONNECTED only if that second read returns READY.
 */
package app.di

import android.util.Log
import app.network.NetworkState
import io.grpc.ConnectivityState
import kotlinx.coroutines.CoroutineScope

class ConnectivityUpdater(
    private val ownerCollector: FlowOwner
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val initialState = ownerCollector.managedChannel.getState(false)
        val mappedNetworkState = when (initialState) {
            ConnectivityState.READY -> NetworkState.CONNECTED
            else -> NetworkState.DISCONNECTED
        }
        when (mappedNetworkState) {
            NetworkState.CONNECTED -> ownerCollector.eventFlow.emit(NetworkState.CONNECTED)
            else -> {
                // Passing true asks an idle channel to start connecting, but the value returned is
                // still the state at this moment.
                ownerCollector.managedChannel.getState(true)
                    .let {
                        Log.i("ConnectivityService", "updated transport state = $it")
                        when (it) {
                            ConnectivityState.READY -> NetworkState.CONNECTED
                            else -> NetworkState.DISCONNECTED
                        }
                    }
                    .let {
                        ownerCollector.eventFlow.emit(it)
                    }
            }
        }
    }

}
