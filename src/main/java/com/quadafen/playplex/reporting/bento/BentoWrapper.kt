/*
 * Builds one Bento instance when constructed and forwards setup and tracking switches to it.
 * BentoController reaches the same instance through the bento property.
 */
package com.quadafen.playplex.reporting.bento

import android.app.Application
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.quadafen.android.bento.core.Bento
import com.quadafen.android.bento.core.constants.ReportTypes
import com.quadafen.android.bento.core.di.Factory

class BentoWrapper(
    applicationContext: Application,
    factory: Factory?,
    bentoConfig: BentoConfig?
) {

    constructor(applicationContext: Application) : this(applicationContext, null, null)

    val bento: Bento

    init {
        // With no BentoConfig, as in the one-argument constructor, ad tracking is passed as not
        // limited (false).
        bento = Bento(
            applicationContext,
            factory,
            bentoConfig?.adTrackingLimited ?: false
        )
    }

    fun init(
        appId: String,
        isGDPRCompliant: Boolean,
        appContentContextHolder: AppContentContextHolder,
        appContainsAdultAndKidsContent: Boolean,
        alwaysUseContentTitleForVideoTitle: Boolean
    ) {
        bento.init(
            appId,
            isGDPRCompliant,
            appContentContextHolder,
            appContainsAdultAndKidsContent,
            alwaysUseContentTitleForVideoTitle
        )
    }

    /**
     * Each report type is switched by its own call, and with no arguments nothing changes.
     */
    fun enableTracking(vararg reportTypes: ReportTypes) = reportTypes.forEach { bento.bentoApi().enableTracking(it) }
    fun disableTracking(vararg reportTypes: ReportTypes) = reportTypes.forEach { bento.bentoApi().disableTracking(it) }
    fun startTracking() {
        bento.bentoApi().startBento()
    }
    /**
     * This goes to the Bento object itself, not to bentoApi() as startTracking does.
     */
    fun stopTracking() {
        bento.disableAnalytics()
    }
    fun getMcId(): String? = bento.bentoApi().getMcId()
}
