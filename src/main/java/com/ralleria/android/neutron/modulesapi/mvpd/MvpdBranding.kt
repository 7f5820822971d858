package com.ralleria.android.neutron.modulesapi.mvpd

/**
 * The TV provider's logo shown on screens of a user signed in through that provider.
 */
data class MvpdBranding(
    val providerName: String,
    val logoUrl: String,
)
