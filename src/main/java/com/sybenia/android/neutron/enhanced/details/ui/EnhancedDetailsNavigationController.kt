/*
 * Sends navigation directions from the details, pages and restart-button view models to the
 * component that handles each kind. Each public observeNavEvents overload subscribes to one
 * LiveData stream, and all of them share a single dispatcher. Every emitted direction is first
 * stored in lastNavDirection and then routed to video playback, the details navigator, or an
 * up-navigation on the NavController. Observers are tied to the fragment's view lifecycle, so the
 * overloads must be called while the fragment has a view.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

class EnhancedDetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController
) {

    /**
     * Shared by every observed stream, so it holds whichever direction arrived last from any of
     * them. It stays null until the first emission and is set even for directions that trigger no
     * navigation.
     */
    var lastNavDirection: DetailsNavDirection? = null

    fun observeNavEvents(enhancedDetailsViewModel: EnhancedDetailsViewModel) {
        observeNavDirection(enhancedDetailsViewModel.navEvent)
    }

    fun observeNavEvents(pagesViewModel: PagesViewModel) {
        observeNavDirection(pagesViewModel.navEvent)
    }

    fun observeNavEvents(restartButtonViewModel: RestartButtonViewModel) {
        observeNavDirection(restartButtonViewModel.restartNavEvent)
    }

    private fun observeNavDirection(navEvents: LiveData<DetailsNavDirection>) {
        // Using the view lifecycle owner removes the observer when the view is destroyed. Calling
        // this before the view exists makes viewLifecycleOwner throw.
        navEvents.observe(fragment.viewLifecycleOwner) { direction ->
            lastNavDirection = direction
            when (direction) {
                is DetailsNavDirection.CollectionPlayerScreen -> {
                    videoPlaybackNavigator.showCollection(direction.items)
                }

                is DetailsNavDirection.VideoPlayerScreen -> {
                    videoPlaybackNavigator.showItem(
                        item = direction.item,
                        forcePlaybackFromBeginning = direction.forcePlaybackFromBeginning
                    )
                }

                is DetailsNavDirection.DetailsScreen -> {
                    detailsNavigator.showDetails(direction.item)
                }

                // PreviousScreen is matched by equality rather than by type.
                DetailsNavDirection.PreviousScreen -> {
                    navController.navigateUp()
                }

                else -> Unit
            }
        }
    }
}
