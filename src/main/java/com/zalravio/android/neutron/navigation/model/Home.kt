/*
 * Defines the home screen: a regular icon menu item with dynamic content for the HOME screen type,
 * routed to the home fragment destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object Home : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.home_nav_item,
        label = R.string.home_menu_label,
        icon = R.drawable.home_menu_icon
    )
    /**
     * Wraps the screen type; screens with Static content carry none.
     */
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.HOME)
    override val navGraphDestinationId: Int = commonsR.id.home_fragment
}
