package app.di

import app.network.NetworkState
import io.grpc.ManagedChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The connectivity service's state that its coroutine bodies (ConnectivityUpdater,
 * PollingFlowCollector) read: the gRPC channel, the flow of network states they emit into, and
 * the auth repository whose session they wait for.
 */
interface FlowOwner {
    val managedChannel: ManagedChannel
    val eventFlow: MutableSharedFlow<NetworkState>
    val authRepository: Any
}
