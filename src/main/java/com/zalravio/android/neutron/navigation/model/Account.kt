/*
 * Defines the account screen of the navigation bar: a static screen that opens the settings
 * fragment destination.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.ralleria.android.neutron.commons.R as commonsR

data object Account : NavBarScreen {

    /**
     * Uses the avatar variant, which holds a view id for the avatar in place of a drawable icon;
     * its item id is shared with Grownups, Profile and Settings.
     */
    override val menuItem: NavBarMenuItem.AvatarMenuItem =
        NavBarMenuItem.AvatarMenuItem(
            itemId = R.id.settings_nav_item,
            label = R.string.account_menu_label,
            avatarViewId = R.id.avatar
        )
    override val contentType: NavBarScreenContentType.Static = NavBarScreenContentType.Static
    override val navGraphDestinationId: Int = commonsR.id.settings_fragment
}
