/*
 * Reports whether a usable network is connected. On Android N and later it also registers one
 * shared callback that posts network changes to AppEventBus as numeric event codes.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.event.AppEventBus

object NetworkMonitor {

    /**
     * Returns false when the connectivity service, the active network or its capabilities are
     * missing. Otherwise it returns true only for Wi-Fi, cellular or Ethernet transports, and any
     * other transport gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivityManager?.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Below API N nothing is registered and no events are posted. The request asks for
     * internet-capable cellular or Wi-Fi networks, so Ethernet changes are not reported even
     * though isNetworkAvailable counts Ethernet.
     */
    fun registerNetworkChangeListener(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().apply {
                    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                }.build(),
                networkCallback
            )
        }
    }

    // Posts event codes to the app's event bus when the network changes or is lost
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            AppEventBus.post(1010)
        }

        // Called on every capability change of a matching network, which can happen many times
        // while connected, so 1005 may be posted repeatedly.
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            AppEventBus.post(1005)
        }
    }
}
