/*
 * Defines the grownups screen: a static screen with its own label and icon. It reuses the settings
 * item id and opens the same settings fragment as Settings and Account.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR

data object Grownups : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.settings_nav_item,
        label = R.string.grownups_menu_label,
        icon = R.drawable.grownups_menu_icon
    )
    override val contentType: NavBarScreenContentType.Static = NavBarScreenContentType.Static
    override val navGraphDestinationId: Int = commonsR.id.settings_fragment
}
