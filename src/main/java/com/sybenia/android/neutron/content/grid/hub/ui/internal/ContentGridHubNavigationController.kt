/*
 * Turns navigation events from the grid hub view model into navigation. A previous-screen event
 * pops the nav back stack, and a details event passes its item and module to the details
 * navigator.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubNavDirection
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

class ContentGridHubNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController,
) {
    fun observeViewModel(viewModel: ContentGridHubViewModel) {
        // Uses the fragment's view lifecycle owner, so call this only once the view exists;
        // observation stops when that view is destroyed.
        viewModel.navEvent.observe(fragment.viewLifecycleOwner) { navDirection ->
            when (navDirection) {
                ContentGridHubNavDirection.PrevScreen -> navController.popBackStack()
                is ContentGridHubNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDirection.item, navDirection.module)
            }
        }
    }
}
