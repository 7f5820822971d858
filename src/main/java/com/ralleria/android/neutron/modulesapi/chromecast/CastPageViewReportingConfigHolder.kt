/*
 * Exposes the CastPageViewReportingConfig that a screen reports its cast clicks with.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

interface CastPageViewReportingConfigHolder {
    val castPageViewReporting: CastPageViewReportingConfig
}
