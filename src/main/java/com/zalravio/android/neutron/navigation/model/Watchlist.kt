/*
 * Defines the Watchlist bottom-bar entry: its menu item resources, its dynamic content type and
 * the nav graph destination it opens.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object Watchlist : NavBarScreen {

    override val menuItem = NavBarMenuItem.RegularMenuItem(R.id.watchlist_nav_item, R.string.watchlist_menu_label, R.drawable.watchlist_menu_icon)

    /**
     * BottomNavReporter looks up this screen type in the app configuration to find the screen id
     * it sends with click reports.
     */
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.WATCHLIST)

    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.manage_watchlist_fragment
}
