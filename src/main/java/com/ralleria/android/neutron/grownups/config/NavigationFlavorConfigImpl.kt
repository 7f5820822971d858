/*
 * Exposes this build's navigation settings: the nav bar screens, copied once into a list from the
 * build-time NAVBAR_ITEMS constant, and the main nav graph resource.
 */
package com.ralleria.android.neutron.grownups.config

import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.ralleria.android.neutron.grownups.BuildConfig
import com.ralleria.android.neutron.grownups.R
import javax.inject.Inject

class NavigationFlavorConfigImpl @Inject constructor() : NavigationFlavorConfig {

    private val navBarScreens: List<NavBarScreen> = BuildConfig.NAVBAR_ITEMS.toList()

    override fun getNavBarScreens(): List<NavBarScreen> = navBarScreens

    override fun getMainNavGraph(): Int = R.navigation.nav_graph
}
