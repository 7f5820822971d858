package com.ralleria.android.neutron.foss.internal

/**
 * Where the licence screens ask to go.
 */
sealed class FossNavDirection {
    object PreviousScreen : FossNavDirection()
    data class LicenseDetailsScreen(val licenseInfo: LicenseInfo) : FossNavDirection()
}
