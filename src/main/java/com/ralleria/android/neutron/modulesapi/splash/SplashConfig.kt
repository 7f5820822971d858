/*
 * Holds three flags that switch GDPR display, the age gate and geo error handling for the splash
 * step.
 */
package com.ralleria.android.neutron.modulesapi.splash

data class SplashConfig(
    val displayGdpr: Boolean,
    val ageGateEnabled: Boolean,
    val geoErrorEnabled: Boolean
)
