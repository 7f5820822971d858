package com.ralleria.android.neutron.modulesapi.core

/**
 * Supplies the platform name sent in configuration requests.
 */
fun interface PlatformProvider {
    operator fun invoke(): String
}
