/*
 * Defines the settings screen: a static screen with the settings item id, label and icon, routed
 * to the settings fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR

object Settings : NavBarScreen {

    /**
     * As in Profile, this property is inferred as RegularMenuItem.
     */
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.settings_nav_item,
        label = R.string.settings_menu_label,
        icon = R.drawable.settings_menu_icon
    )
    override val contentType: NavBarScreenContentType.Static = NavBarScreenContentType.Static
    override val navGraphDestinationId: Int = commonsR.id.settings_fragment
}
