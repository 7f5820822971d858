/*
 * Opens the hub by navigating the injected NavController to the iphub navigation graph. It wraps
 * the screen URL and franchise mgid in an IpHubScreen inside IpHubFragmentArguments, then converts
 * them to a saved-state bundle as the graph's arguments.
 */
package com.sybenia.android.neutron.iphub.navigator

import androidx.navigation.NavController
import com.sybenia.android.neutron.iphub.IpHubScreen
import com.sybenia.android.neutron.iphub.ui.IpHubFragmentArguments
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import javax.inject.Inject

class IpHubNavigatorImpl @Inject constructor(
    private val navController: NavController
) : IpHubNavigator {

    override fun showIpHubScreen(screenUrl: String, franchiseMgid: String) {
        navController.navigate(
            R.id.iphub_nav_graph,
            IpHubFragmentArguments(screen = IpHubScreen(screenUrl, franchiseMgid)).toSavedStateBundle()
        )
    }
}
