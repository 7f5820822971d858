/*
 * Declares a factory that builds a deeplink destination without any input.
 */
package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

interface SettingsDeeplinkDestinationFactory {

    fun create(): DeeplinkDestination
}
