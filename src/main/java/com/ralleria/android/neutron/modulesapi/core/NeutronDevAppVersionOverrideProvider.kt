/*
 * Exposes one flag on whether the dev app version is used.
 */
package com.ralleria.android.neutron.modulesapi.core

interface NeutronDevAppVersionOverrideProvider {
    val useDevAppVersion: Boolean
}
