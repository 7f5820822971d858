package com.ralleria.android.neutron.modulesapi.mvpd

interface MvpdStoreNavigationController {
    /**
     * Opens the provider's page when its logo is clicked.
     */
    fun observe(mvpdBrandingViewModel: MvpdBrandingViewModel)
}
