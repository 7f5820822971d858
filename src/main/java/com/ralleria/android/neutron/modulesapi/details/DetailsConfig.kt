/*
 * Exposes one flag on whether the details screen shows the logo.
 */
package com.ralleria.android.neutron.modulesapi.details

interface DetailsConfig {
    val isLogoVisible: Boolean
}
