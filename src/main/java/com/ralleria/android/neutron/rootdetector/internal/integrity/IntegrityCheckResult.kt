package com.ralleria.android.neutron.rootdetector.internal.integrity

/**
 *  Data class definition matching IntegrityCheckResult returned by decoding Play Integrity token
 */
internal data class IntegrityCheckResult(
    val requestDetails: RequestDetails,
    val appIntegrity: AppIntegrity,
    val deviceIntegrity: DeviceIntegrity,
    val accountDetails: AccountDetails
)
