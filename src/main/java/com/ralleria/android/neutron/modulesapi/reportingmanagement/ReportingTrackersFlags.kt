/*
 * Holds one reporting flag, ignoreConsentForEden, which defaults to false.
 */
package com.ralleria.android.neutron.modulesapi.reportingmanagement

data class ReportingTrackersFlags(
    val ignoreConsentForEden: Boolean = false,
)
