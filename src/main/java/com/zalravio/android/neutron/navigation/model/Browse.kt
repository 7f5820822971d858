/*
 * Defines the browse screen of the navigation bar: a regular icon menu item, dynamic content keyed
 * to the BROWSE screen type, and the browse fragment as its nav graph destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

data object Browse : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.browse_nav_item,
        label = R.string.browse_menu_label,
        icon = R.drawable.browse_menu_icon
    )
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.BROWSE)
    override val navGraphDestinationId: Int = commonsR.id.browse_fragment
}
