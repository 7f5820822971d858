/*
 * Defines the privacy screen: a static screen with its own item id, label and icon that opens the
 * legal fragment destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR

data object Privacy : NavBarScreen {

    override val menuItem: NavBarMenuItem.RegularMenuItem = NavBarMenuItem.RegularMenuItem(
        itemId = R.id.privacy_nav_item,
        label = R.string.privacy_menu_label,
        icon = R.drawable.privacy_menu_icon
    )
    override val contentType: NavBarScreenContentType.Static = NavBarScreenContentType.Static
    override val navGraphDestinationId: Int = commonsR.id.legal_fragment
}
