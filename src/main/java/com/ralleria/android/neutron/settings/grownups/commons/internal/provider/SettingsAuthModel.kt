package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

/**
 * The provider that gives access to content, as the settings show it.
 */
@ConsistentCopyVisibility
data class SettingsAuthModel internal constructor(
    val providerTitle: String,
    internal val providerAction: ProviderAction?,
    val providerLogoUrl: String?,
    val productId: String?,
)
