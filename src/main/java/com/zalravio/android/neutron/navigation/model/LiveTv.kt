/*
 * Defines the live TV screen: a regular icon menu item with dynamic content for the LIVE_TV screen
 * type, opening the enhanced live TV fragment in the nav graph.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object LiveTv : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.live_tv_nav_item,
        label = R.string.live_tv_menu_label,
        icon = R.drawable.live_tv_menu_icon
    )
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.LIVE_TV)
    override val navGraphDestinationId: Int = commonsR.id.enhanced_live_tv_fragment
}
