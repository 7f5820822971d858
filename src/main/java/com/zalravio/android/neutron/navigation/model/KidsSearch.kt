/*
 * Defines a search screen variant that takes the item id, icon, SEARCH screen type and search
 * content destination of Search, paired with the browse label in place of the search label.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object KidsSearch : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.search_nav_item,
        label = R.string.browse_menu_label,
        icon = R.drawable.search_menu_icon
    )
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.SEARCH)
    override val navGraphDestinationId: Int = commonsR.id.search_content_fragment
}
