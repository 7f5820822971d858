/*
 * Carries a single enable flag as the whole bff configuration.
 */
package com.ralleria.android.neutron.modulesapi.bff

data class BffConfig(
    val enable: Boolean,
)
