package app.network

/**
 * Whether the gRPC channel is ready, as ConnectivityUpdater reports it.
 */
enum class NetworkState {
    CONNECTED,
    DISCONNECTED,
}
