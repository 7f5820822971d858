/*
 * Keeps AppContextData.offlineMode in step with network connectivity, stored as a string. When a
 * connectivity manager is injected, startUpdating subscribes to its change events and writes each
 * mapped value on the Android main thread. When none is injected, the flag is set once to "false"
 * and never changes.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.connectivitymanager.ConnectivityChangeEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.quadafen.android.bento.core.AppContextData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflineModeAppContextDataUpdater @Inject constructor(
    private val connectivityManager: NeutronConnectivityManager?
) : BentoAppContextDataUpdater {
    override fun startUpdating(appContextData: AppContextData) {
        if (connectivityManager != null) {
            connectivityManager.connectivityChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { connectivityChangeEvent ->
                    appContextData.offlineMode = takeOfflineMode(connectivityChangeEvent)
                }.neverDispose
        } else {
            appContextData.offlineMode = "false"
        }
    }

    private fun takeOfflineMode(event: ConnectivityChangeEvent): String {
        // The mapping is inverted: a connected event gives "false" and a disconnected one gives
        // "true".
        return if (event.isConnected) "false" else "true"
    }
}
