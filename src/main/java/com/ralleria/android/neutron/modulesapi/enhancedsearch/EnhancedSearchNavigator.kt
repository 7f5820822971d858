/*
 * Opens enhanced search, optionally with menu NavOptions that default to null.
 */
package com.ralleria.android.neutron.modulesapi.enhancedsearch

import androidx.navigation.NavOptions

interface EnhancedSearchNavigator {
    fun showEnhancedSearchScreen(menuNavigationOptions: NavOptions? = null)
}
