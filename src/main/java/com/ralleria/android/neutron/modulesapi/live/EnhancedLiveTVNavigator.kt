/*
 * Declares one call that shows the live TV screen, with optional NavOptions.
 */
package com.ralleria.android.neutron.modulesapi.live

import androidx.navigation.NavOptions

interface EnhancedLiveTVNavigator {
    fun showLiveTvScreen(menuNavigationOptions: NavOptions? = null)
}
