/*
 * Models a navigation bar menu entry as a sealed set of two variants that both carry an item id
 * and a string label. One variant adds a drawable icon and the other an avatar view id.
 */
package com.zalravio.android.neutron.navigation.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

sealed interface NavBarMenuItem {

    @get:IdRes val itemId: Int
    @get:StringRes val label: Int

    data class RegularMenuItem(
        override val itemId: Int,
        override val label: Int,
        @DrawableRes val icon: Int
    ) : NavBarMenuItem

    data class AvatarMenuItem(
        override val itemId: Int,
        override val label: Int,
        @IdRes val avatarViewId: Int
    ) : NavBarMenuItem
}
