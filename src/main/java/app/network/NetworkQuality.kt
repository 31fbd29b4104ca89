package app.network

/**
 * How usable the current network is, as NetworkStateCallback reports it.
 */
enum class NetworkQuality {
    Good,
    Medium,
    BadOrLost,
}
