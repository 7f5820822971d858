package com.ralleria.android.neutron.modulesapi.reportingmanagement

/**
 * The user's consent to the trackers that the player runs.
 */
interface PlayerGdprTrackers {
    val isFreeWheelPermissionGranted: Boolean
    val isAmazonPermissionGranted: Boolean
    val isMegaBeaconPermissionGranted: Boolean
}
