package com.ralleria.android.neutron.bento.internal

import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.android.bento.core.config.Config
import com.quadafen.android.bento.core.config.ConfigManager
import com.quadafen.android.bento.core.di.Factory
import com.quadafen.android.bento.core.di.ObjectGraph
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.settings.dev.DevSettings
import io.reactivex.Observable
import javax.inject.Inject

internal class NeutronBentoDependencyFactory @Inject constructor(
    private val connectivityManager: NeutronConnectivityManager?,
    private val devSettings: DevSettings,
    private val urlConfiguration: UrlConfiguration,
) : Factory() {

    /**
     * Without a connectivity manager the default config manager is used; otherwise it is wrapped
     * so config loading waits for connectivity. The LOCALHOST feed points the app's servers at the
     * stand-ins on this machine; the megabeacon collector's origin follows it there.
     */
    override fun configManager(): ObjectGraph.Factory<ConfigManager> = ObjectGraph.Factory { linker ->
        val configManager = connectivityManager?.let { NeutronConfigManagerConnectivityWrapper(it, super.configManager().get(linker)) }
            ?: super.configManager().get(linker)
        if (devSettings.feedType != ApiType.LOCALHOST) return@Factory configManager
        object : ConfigManager {
            override fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config> =
                configManager.loadConfig(appId, bentoVersion).map {
                    it.copy(megabeaconUrl = it.megabeaconUrl.replace(Regex("^https?://[^/]+"), urlConfiguration.baseUrl))
                }
        }
    }
}
