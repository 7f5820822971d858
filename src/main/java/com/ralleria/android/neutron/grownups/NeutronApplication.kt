/*
 * Application class that, at startup, passes cast settings from an injected provider to the cast
 * options configuration.
 */
package com.ralleria.android.neutron.grownups

import com.quadafen.playplex.cast.integrationapi.CastOptionsProviderConfig
import com.quadafen.playplex.cast.internal.CastConnectConfigProvider
import com.ralleria.android.neutron.core.BaseNeutronApplication
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(BaseNeutronApplication::class)
class NeutronApplication : Hilt_NeutronApplication() {

    @Inject
    lateinit var castConnectConfigProvider: CastConnectConfigProvider

    override fun onCreate() {
        // This runs first because the Hilt base class performs injection here, and reading the
        // lateinit provider before that would throw.
        super.onCreate()
        initializeChromeCast()
    }

    private fun initializeChromeCast() {
        CastOptionsProviderConfig.setConfigIds(
            castConnectConfigProvider.chromecastConfig.appId,
            castConnectConfigProvider.castConnectEnabled,
            R.drawable.main_logo
        )
    }
}
