/*
 * Ties each navigation bar screen to its menu item, its content type and its navigation graph
 * destination id.
 */
package com.zalravio.android.neutron.navigation.model

import androidx.annotation.IdRes

sealed interface NavBarScreen {
    val menuItem: NavBarMenuItem
    val contentType: NavBarScreenContentType
    @get:IdRes val navGraphDestinationId: Int
}
