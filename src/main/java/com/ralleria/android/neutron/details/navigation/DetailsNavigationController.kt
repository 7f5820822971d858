/*
 * Turns navigation requests from the details UI events dispatcher into actual navigation. Each
 * request kind goes to its own handler: video playback and collections to the video playback
 * navigator, other items to the details navigator, the ratings page to the URL navigator, and back
 * to the NavController. Nothing is routed until setup is called.
 */
package com.ralleria.android.neutron.details.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val coroutineScope: CoroutineScope,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    private val urlNavigator: URLNavigator,
    private val navController: NavController,
) {

    /**
     * Call once per fragment; each call adds another observer, so a repeated call would handle
     * each request more than once.
     */
    fun setup() {
        // The observation is tied to the fragment, so requests are only delivered while the
        // fragment's observation is active.
        fragment.observeNonNull(detailsUIEventsDispatcher.navigationRequests) { navigationRequest ->
            when (navigationRequest) {
                is DetailsNavigationRequest.VideoPlayback -> {
                    // The request's sign-in result, navId and restart flag are forwarded; the
                    // fourth argument is always false here.
                    videoPlaybackNavigator.showItem(
                        navigationRequest.item,
                        navigationRequest.successfulSignIn,
                        navigationRequest.navId,
                        false,
                        navigationRequest.forcePlaybackFromBeginning
                    )
                }
                is DetailsNavigationRequest.VideoCollection -> {
                    videoPlaybackNavigator.showCollection(navigationRequest.items)
                }
                is DetailsNavigationRequest.Details -> {
                    detailsNavigator.showDetails(navigationRequest.item)
                }
                DetailsNavigationRequest.ContentRatingWebsite -> {
                    // The configuration is fetched in a coroutine in the fragment-bound scope; if
                    // ratingsRegulationUrl is null, nothing is opened.
                    coroutineScope.launch {
                        getAppConfigurationUseCase.execute().ratingsRegulationUrl?.let {
                            urlNavigator.launchUrl(it)
                        }
                    }
                }
                DetailsNavigationRequest.Back -> {
                    // This moves to the parent destination; whether that worked is not checked.
                    navController.navigateUp()
                }
            }
        }
    }
}
