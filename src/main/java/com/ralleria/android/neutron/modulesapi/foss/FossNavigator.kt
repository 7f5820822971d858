package com.ralleria.android.neutron.modulesapi.foss

interface FossNavigator {
    /**
     * Opens the list of open-source licences.
     */
    fun showLicenseMenu()
}
