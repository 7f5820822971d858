/*
 * Connects the injected updaters to the AppContextData object that BentoController returns, and
 * routes vuid changes into that same object.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata

import com.quadafen.playplex.reporting.bento.BentoController
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.BentoAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.BentoVuidProvider
import com.ralleria.android.neutron.modulesapi.bento.appcontextdata.BentoAppContextDataUpdateTrigger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts every app context data updater on Bento's app context data, and the vuid updates, once
 * Bento is set up.
 */
@Singleton
internal class BentoAppContextDataUpdateTriggerImpl @Inject constructor(
    private val bentoController: BentoController,
    private val updaters: Set<@JvmSuppressWildcards BentoAppContextDataUpdater>,
    private val vuidProvider: BentoVuidProvider,
) : BentoAppContextDataUpdateTrigger {

    /**
     * Nothing guards against a second call; each call starts every updater again.
     */
    override fun startUpdatingAppContextData() {
        // Fetched once, so every updater and the vuid callback write to the same object.
        val appContextData = bentoController.getAppContextData()
        updaters.forEach { it.startUpdating(appContextData) }
        vuidProvider.setupVuidProvider { appContextData.vuid = it }
    }
}
