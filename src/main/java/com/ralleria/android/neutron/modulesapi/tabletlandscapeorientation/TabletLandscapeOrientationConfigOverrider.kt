/*
 * Supplies an override flag enabling landscape orientation on tablets.
 */
package com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation

interface TabletLandscapeOrientationConfigOverrider {
    val tabletLandscapeOrientationEnabled: Boolean
}
