/*
 * Defines the games hub screen: a regular icon menu item, dynamic content keyed to the GAMES_HUB
 * screen type, and the games hub fragment as its nav graph destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

data object Games : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.games_hub_nav_item,
        label = R.string.games_hub_menu_label,
        icon = R.drawable.games_hub_menu_icon
    )
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.GAMES_HUB)
    override val navGraphDestinationId: Int = commonsR.id.games_hub_fragment
}
