/*
 * Wraps a ConfigManager so that each loadConfig call first waits for a Connected event from the
 * connectivity manager. It then passes the same arguments to the wrapped manager and forwards its
 * configs.
 */
package com.ralleria.android.neutron.bento.internal

import com.sybenia.shared.rx.firstMatching
import com.ralleria.android.neutron.modulesapi.connectivitymanager.ConnectivityChangeEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.quadafen.android.bento.core.config.Config
import com.quadafen.android.bento.core.config.ConfigManager
import io.reactivex.Observable

internal class NeutronConfigManagerConnectivityWrapper(
    private val connectivity: NeutronConnectivityManager,
    private val configManager: ConfigManager
) : ConfigManager {

    // Defers loading the config until a matching connectivity change arrives.
    override fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config> =
        connectivity.connectivityChanges
            .firstMatching { it is ConnectivityChangeEvent.Connected }
            .flatMapObservable {
                // The wrapped manager is called only after the connectivity filter emits, so no
                // config is requested while the device stays disconnected.
                configManager.loadConfig(appId, bentoVersion)
            }
}
