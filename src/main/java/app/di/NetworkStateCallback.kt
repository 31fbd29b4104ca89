/*
 * Turns ConnectivityManager network callbacks into a stream of NetworkQuality values, exposed
 * through NetworkStateRepository. Each callback maps its event to a quality. It publishes the
 * quality by launching an emit on the app coroutine scope, so the callback returns without waiting
 * for collectors. The flow replays the newest value, so a new collector gets the current status at
 * once.
 */
package app.di

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.network.NetworkQuality
import app.network.NetworkStateRepository
import app.startup.AppCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NetworkStateCallback(
    connectivityManager: ConnectivityManager,
    private val appCoroutineScope: AppCoroutineScope,
) : ConnectivityManager.NetworkCallback(), NetworkStateRepository {
    /**
     * With no collectors yet, tryEmit fills the one-slot replay cache, so Good is the status seen
     * before any callback fires.
     */
    val statusChannel =
        MutableSharedFlow<NetworkQuality>(replay = 1).apply {
            tryEmit(NetworkQuality.Good)
        }

    private fun publishStatus(status: NetworkQuality) {
        appCoroutineScope.launch { statusChannel.emit(status) }
    }

    override fun onAvailable(network: Network) {
        publishStatus(NetworkQuality.Medium)
    }

    override fun onLosing(
        network: Network,
        maxMsToLive: Int,
    ) {
        publishStatus(NetworkQuality.Medium)
    }

    override fun onLost(network: Network) {
        publishStatus(NetworkQuality.BadOrLost)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities,
    ) {
        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        // A validated cellular or Wi-Fi connection counts as good; anything else as medium.
        val status =
            when {
                // Checked first: on API 28 and above, a suspended network is BadOrLost whether or
                // not it is validated.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) -> NetworkQuality.BadOrLost

                // Unvalidated networks end here as Medium. For example, validated Wi-Fi reaches
                // the Wi-Fi branch and gives Good, while validated Ethernet falls to else and
                // gives Medium.
                !isValidated -> NetworkQuality.Medium

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    isValidated -> NetworkQuality.Good

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                    isValidated -> NetworkQuality.Good

                else -> NetworkQuality.Medium
            }

        publishStatus(status)
    }

    override val statusFlow: Flow<NetworkQuality> = statusChannel.asSharedFlow()
}
