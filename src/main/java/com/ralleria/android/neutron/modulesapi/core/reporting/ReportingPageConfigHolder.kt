/*
 * Exposes the ReportingPageConfig that a screen reports with.
 */
package com.ralleria.android.neutron.modulesapi.core.reporting

interface ReportingPageConfigHolder {
    val reportingPageConfig: ReportingPageConfig
}
