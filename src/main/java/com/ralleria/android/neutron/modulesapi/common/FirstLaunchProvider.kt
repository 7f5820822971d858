/*
 * Answers synchronously whether this is the app's first launch.
 */
package com.ralleria.android.neutron.modulesapi.common

interface FirstLaunchProvider {
    fun isFirstLaunch(): Boolean
}
