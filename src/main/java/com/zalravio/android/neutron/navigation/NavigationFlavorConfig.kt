/*
 * Supplies the flavor's main navigation graph and its unfiltered bottom bar screens.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen

interface NavigationFlavorConfig {
    fun getMainNavGraph(): Int
    fun getNavBarScreens(): List<NavBarScreen>
}
