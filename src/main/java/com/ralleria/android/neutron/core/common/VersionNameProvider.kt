package com.ralleria.android.neutron.core.common

/**
 * The app version name that the remote configuration is asked for.
 */
interface VersionNameProvider {
    fun getVersionName(): String
}
