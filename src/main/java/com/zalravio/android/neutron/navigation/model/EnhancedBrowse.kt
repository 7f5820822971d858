/*
 * Defines an alternative browse screen that reuses the browse item id, label and icon but binds to
 * the ENHANCED_BROWSE screen type and its own fragment destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object EnhancedBrowse : NavBarScreen {

    /**
     * As a data class, this item is equal to Browse's menu item, so only the content type and
     * destination tell the two screens apart.
     */
    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.browse_nav_item,
        label = R.string.browse_menu_label,
        icon = R.drawable.browse_menu_icon
    )
    override val contentType: NavBarScreenContentType.Dynamic =
        NavBarScreenContentType.Dynamic(ScreenType.ENHANCED_BROWSE)
    override val navGraphDestinationId: Int = commonsR.id.enhanced_browse_fragment
}
