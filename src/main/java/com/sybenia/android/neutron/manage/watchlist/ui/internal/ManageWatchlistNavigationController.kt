/*
 * Turns navigation events from a ManageWatchlistViewModel into actions. An event either goes back,
 * by one step or all the way to the home screen, or opens item details through DetailsNavigator.
 * The injected fragment is the lifecycle owner of the observation.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistNavDirection
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as NeutronR

class ManageWatchlistNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController
) {

    fun observeViewModel(viewModel: ManageWatchlistViewModel){
        viewModel.navEvent.observe(fragment) { direction ->
            when (direction) {
                is ManageWatchlistNavDirection.PrevScreen -> {
                    if (direction.withClearStack) {
                        // With inclusive set to false, this pops every destination above home and
                        // keeps home itself on the stack.
                        navController.popBackStack(NeutronR.id.home_fragment, false)
                    } else {
                        navController.popBackStack()
                    }
                }
                is ManageWatchlistNavDirection.DetailsScreen -> {
                    detailsNavigator.showDetails(direction.universalItem, direction.module)
                }
            }
        }
    }
}
