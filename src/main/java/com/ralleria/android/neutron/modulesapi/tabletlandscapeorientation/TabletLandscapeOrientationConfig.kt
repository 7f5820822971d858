/*
 * Holds one flag that says whether landscape orientation is enabled on tablets.
 */
package com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation

data class TabletLandscapeOrientationConfig(val tabletLandscapeOrientationEnabled: Boolean)
