package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.quadafen.android.bento.core.AppContextData

/**
 * Keeps some of the fields of Bento's app context data, which every report carries, up to date
 * from the app's state.
 */
interface BentoAppContextDataUpdater {
    fun startUpdating(appContextData: AppContextData)
}

/**
 * Hands Bento the visitor id (vuid) each time it changes.
 */
interface BentoVuidProvider {
    fun setupVuidProvider(setVuid: (String?) -> Unit)
}
