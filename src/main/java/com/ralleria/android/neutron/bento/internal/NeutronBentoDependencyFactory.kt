package com.ralleria.android.neutron.bento.internal

import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.quadafen.android.bento.core.config.ConfigManager
import com.quadafen.android.bento.core.di.Factory
import com.quadafen.android.bento.core.di.ObjectGraph
import javax.inject.Inject

internal class NeutronBentoDependencyFactory @Inject constructor(
    private val connectivityManager: NeutronConnectivityManager?
) : Factory() {

    /**
     * Without a connectivity manager the default config manager is used; otherwise it is wrapped
     * so config loading waits for connectivity.
     */
    override fun configManager(): ObjectGraph.Factory<ConfigManager> = connectivityManager?.let {
        ObjectGraph.Factory { linker ->
            NeutronConfigManagerConnectivityWrapper(it, super.configManager().get(linker))
        }
    } ?: super.configManager()
}
