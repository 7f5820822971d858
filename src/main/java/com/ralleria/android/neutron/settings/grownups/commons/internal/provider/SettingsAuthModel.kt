package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

/**
 * The provider that gives access to content, as the settings show it.
 */
internal data class SettingsAuthModel(
    val providerTitle: String,
    val providerAction: ProviderAction?,
    val providerLogoUrl: String?,
    val productId: String?,
)
