/*
 * Streams the device's best available connection type. Each subscription seeds a per-network
 * capabilities map from the networks known now, emits once, and then re-emits on every callback
 * change. Wifi takes precedence over cellular, and anything else gives None. Repeated values are
 * dropped, then debounced, so a type is delivered only after it has held for 500 ms. Disposing the
 * subscription unregisters the callback through MainThreadDisposable.
 */
package com.ralleria.android.neutron.commons.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.quadafen.net.ConnectionType
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConnectionTypeObserver(
    private val connectivityManager: ConnectivityManager,
    private val networkRequest: NetworkRequest
) {
    /**
     * This is the constructor used for injection. Its request matches networks that carry either
     * the cellular or the wifi transport.
     */
    @Inject
    constructor(connectivityManager: ConnectivityManager) : this(
        connectivityManager,
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
    )

    fun connectionTypes(): Observable<ConnectionType> {
        return createConnectionTypeObservable(connectivityManager)
            .distinctUntilChanged()
            .debounce(500L, TimeUnit.MILLISECONDS)
    }

    private fun createConnectionTypeObservable(connectivityManager: ConnectivityManager): Observable<ConnectionType> {
        return Observable.create { emitter ->
            val networkCapabilitiesMap = mutableMapOf<Network, NetworkCapabilities>()

            // Networks whose capabilities come back null are left out of the seed map.
            connectivityManager.allNetworks
                .associateWith { connectivityManager.getNetworkCapabilities(it) }
                .forEach { (network, capabilities) ->
                    if (capabilities != null) networkCapabilitiesMap[network] = capabilities
                }

            // This first value reaches the subscriber even if no callback ever fires.
            emitter.onNext(getConnectionType(networkCapabilitiesMap))

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                // Overwrites the earlier entry for this network, so the map holds only the latest
                // capabilities of each network.
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    networkCapabilitiesMap[network] = networkCapabilities
                    emitter.onNext(getConnectionType(networkCapabilitiesMap))
                }

                override fun onLost(network: Network) {
                    networkCapabilitiesMap.remove(network)
                    emitter.onNext(getConnectionType(networkCapabilitiesMap))
                }
            }

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

            emitter.setDisposable(object : MainThreadDisposable() {
                override fun onDispose() {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            })
        }
    }

    private fun getConnectionType(networkCapabilitiesMap: Map<Network, NetworkCapabilities>) =
        getConnectionType(networkCapabilitiesMap.values)

    /**
     * Wifi wins regardless of order. For example, one cellular and one wifi network give Wifi, and
     * an empty map gives None.
     */
    private fun getConnectionType(capabilities: Iterable<NetworkCapabilities>) =
        when {
            capabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) } -> ConnectionType.Wifi
            capabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } -> ConnectionType.Cellular
            else -> ConnectionType.None
        }
}
