/*
 * Turns the browse view model's navigation events into navigation: a grid hub screen, item
 * details, or a step back.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseNavDirection
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseViewModel
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

class BrowseNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val contentGridHubNavigator: ContentGridHubNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController,
) {
    fun observeViewModel(viewModel: BrowseViewModel) {
        // Observes with the fragment's view lifecycle owner, so a view must exist when this is
        // called, as it does while BrowseFragment inflates. Events stop when that view is
        // destroyed.
        viewModel.navEvent.observe(fragment.viewLifecycleOwner) { navDirection ->
            when (navDirection) {
                is BrowseNavDirection.GridHubScreen -> contentGridHubNavigator.showContentGridHubScreen(navDirection.screenType)
                is BrowseNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDirection.item, navDirection.module)
                // PrevScreen is a single object, matched by equality rather than type, and pops
                // the top back stack entry.
                BrowseNavDirection.PrevScreen -> navController.popBackStack()
            }
        }
    }
}
