/*
 * Copies each navId value that NavIdParamUpdater emits into AppContextData.navId once
 * startUpdating has been called, with no filtering or thread switch, so each write runs on
 * whatever thread the navId stream emits on.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.android.bento.core.AppContextData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NavIdAppContextDataUpdater @Inject constructor(
    private val navIdParamUpdater: NavIdParamUpdater
): BentoAppContextDataUpdater {
    override fun startUpdating(appContextData: AppContextData) {
        navIdParamUpdater.navId
            .subscribe{
                appContextData.navId = it
            }.neverDispose
    }
}
