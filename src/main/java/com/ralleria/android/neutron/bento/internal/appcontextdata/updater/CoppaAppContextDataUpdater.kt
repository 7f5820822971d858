/*
 * Keeps the child-directed flag of AppContextData in step with the bento COPPA configuration.
 * startUpdating subscribes to the COPPA config stream and writes each compliance state as text.
 * distinctUntilChanged compares events by equals, so an event equal to the previous one does not
 * rewrite the flag.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.sybenia.shared.rx.neverDispose
import com.quadafen.android.bento.core.AppContextData
import com.quadafen.android.bento.core.config.CoppaChangeEvent
import com.quadafen.playplex.reporting.bento.BentoWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CoppaAppContextDataUpdater @Inject constructor(
    private val bentoWrapper: BentoWrapper
) : BentoAppContextDataUpdater {
    override fun startUpdating(appContextData: AppContextData) {
        bentoWrapper.bento.coppaConfigObservable().distinctUntilChanged()
            .subscribe { coppaChangeEvent ->
                appContextData.isChildDirected = isCoppaCompliant(coppaChangeEvent)
            }.neverDispose
    }

    private fun isCoppaCompliant(coppaChangeEvent: CoppaChangeEvent): String {
        // The flag is stored as a string, so a compliant event gives "true" and any other gives
        // "false".
        return if (coppaChangeEvent.isCoppaCompliant) "true" else "false"
    }
}
