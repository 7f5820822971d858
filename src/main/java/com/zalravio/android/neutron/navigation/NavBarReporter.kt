/*
 * Receives the bottom bar screen the user tapped and its position in the shown list.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen

interface NavBarReporter {

    fun onNavBarScreenSelected(
        navBarScreen: NavBarScreen,
        index: Int,
    )
}
