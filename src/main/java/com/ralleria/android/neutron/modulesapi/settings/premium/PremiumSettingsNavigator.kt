package com.ralleria.android.neutron.modulesapi.settings.premium

/**
 * Navigation between the premium settings screens.
 */
interface PremiumSettingsNavigator
