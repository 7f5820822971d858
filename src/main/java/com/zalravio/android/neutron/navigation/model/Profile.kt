/*
 * Defines the profile screen: a static screen that reuses the settings item id but opens the
 * premium settings fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR

data object Profile : NavBarScreen {

    /**
     * With no declared type, this property is inferred as RegularMenuItem, which is narrower than
     * the interface's NavBarMenuItem.
     */
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.settings_nav_item,
        label = R.string.profile_menu_label,
        icon = R.drawable.profile_menu_icon
    )
    override val contentType: NavBarScreenContentType.Static = NavBarScreenContentType.Static
    override val navGraphDestinationId: Int = commonsR.id.premium_settings_fragment
}
