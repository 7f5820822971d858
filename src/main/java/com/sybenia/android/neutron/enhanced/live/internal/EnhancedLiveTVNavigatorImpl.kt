/*
 * Opens the enhanced live TV screen by navigating the injected NavController to the enhanced live
 * TV navigation graph. It passes no arguments and applies the caller's NavOptions, which may be
 * null.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import javax.inject.Inject

class EnhancedLiveTVNavigatorImpl @Inject constructor(
    private val navController: NavController
) : EnhancedLiveTVNavigator {
    override fun showLiveTvScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(R.id.enhanced_live_tv_nav_graph, null, menuNavigationOptions)
    }
}
