/*
 * Declares the contract for building common reporting parameters. It covers one ReportMap for app
 * events, built from an activity type and an optional page name, and one for external events. It
 * also exposes the device's reported orientation, which may be null.
 */
package com.ralleria.android.neutron.bento.integrationapi

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder

interface ReportMapFactory {

    fun commonParamsForAppEvents(
        activityType: ReportingValueHolder,
        pageName: String? = null
    ): ReportMap

    fun commonParamsForExternalEvents(externalParams: Map<String, String>): ReportMap

    val deviceReportedOrientation: String?
}
