package com.ralleria.android.neutron.settings.grownups.internal

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsDeeplinkDestinationFactory
import javax.inject.Inject

/**
 * A settings deep link opens the settings screen of the main navigation graph.
 */
class SettingsDeeplinkDestinationFactoryImpl @Inject constructor() : SettingsDeeplinkDestinationFactory {
    override fun create(): DeeplinkDestination = DeeplinkDestination(R.id.settings_fragment)
}
