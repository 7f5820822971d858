package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.home.HomeDeeplinkDestinationFactory
import javax.inject.Inject

/**
 * A deep link's task stack starts at the home screen of the main navigation graph.
 */
class HomeDeeplinkDestinationFactoryImpl @Inject constructor() : HomeDeeplinkDestinationFactory {
    override fun create(): DeeplinkDestination = DeeplinkDestination(R.id.home_fragment)
}
