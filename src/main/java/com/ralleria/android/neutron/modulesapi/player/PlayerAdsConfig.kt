/*
 * Holds player ad settings; a no-argument instance has every flag false and a null app id.
 */
package com.ralleria.android.neutron.modulesapi.player

data class PlayerAdsConfig(
    val freeWheelEnabled: Boolean = false,
    val amazonA9AppId: String? = null,
    val openMeasurementEnabled: Boolean = false,
    val adIndicatorVisible: Boolean = false,
    val adTrackingLimited: Boolean = false
)
