/*
 * Holds the app licensing verdict string from an integrity check result.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

internal data class AccountDetails(
    val appLicensingVerdict: String
)
