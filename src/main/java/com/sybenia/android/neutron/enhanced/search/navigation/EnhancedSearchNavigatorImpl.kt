/*
 * Opens the enhanced search navigation graph through the injected NavController and passes no
 * arguments.
 */
package com.sybenia.android.neutron.enhanced.search.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.sybenia.android.neutron.enhanced.search.ui.R
import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator

import javax.inject.Inject

class EnhancedSearchNavigatorImpl @Inject constructor(private val navController: NavController) :
    EnhancedSearchNavigator {

    override fun showEnhancedSearchScreen(menuNavigationOptions: NavOptions?) {
        // Caller options wholly replace the default. With null, launchSingleTop stops a repeated
        // call from stacking a second copy of the graph.
        navController.navigate(
            R.id.enhanced_search_nav_graph,
            null,
            navOptions = menuNavigationOptions ?: navOptions { launchSingleTop = true }
        )
    }
}
