package com.ralleria.android.neutron.grownups.dagger.integrationapi

import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig

/**
 * The grown-ups flavor's configuration: the shared flavor config plus what only this app sets.
 */
interface NeutronFlavorConfig : FlavorConfig {
    val splashLayoutConfig: SplashLayoutConfig
    val adjustClientConfig: AdjustClientConfig
    val brazeConfig: BrazeConfig
    val comscoreFlavorConfig: ComscoreFlavorConfig
}
