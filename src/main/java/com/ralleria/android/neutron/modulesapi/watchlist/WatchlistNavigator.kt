/*
 * Declares one entry point for opening the watchlist screen, with back-button, stack-clearing and
 * menu options.
 */
package com.ralleria.android.neutron.modulesapi.watchlist

import androidx.navigation.NavOptions

interface WatchlistNavigator {

    fun showWatchlistScreen(
        showBackButton: Boolean = false,
        withClearStack: Boolean = true,
        menuNavigationOptions: NavOptions? = null
    )
}
