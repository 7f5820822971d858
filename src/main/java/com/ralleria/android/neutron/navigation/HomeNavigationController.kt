/*
 * Turns home-screen navigation events into calls on the feature navigators.
 * observeNavigationEvents subscribes to a LiveData of HomeNavDirection and dispatches each
 * direction by its type. Most cases call a navigator straight away. The content-rating and IP hub
 * cases first launch a coroutine in the injected scope, to fetch app configuration or a feature
 * flag before navigating. onActivityResult hands activity results to the game navigator so a
 * preroll flow can finish.
 */
package com.ralleria.android.neutron.navigation

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator
import com.ralleria.android.neutron.modulesapi.game.model.toGameItem
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.seeall.SeeAllNavigator
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeNavigationController @Inject constructor(
    private val seeAllNavigator: SeeAllNavigator,
    private val urlNavigator: URLNavigator,
    private val detailsNavigator: DetailsNavigator,
    @WithFragment private val gameWithPrerollNavigator: GameWithPrerollNavigator,
    @WithFragment private val upsellNavigator: UpsellNavigator,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    @WithFragment private val coroutineScope: CoroutineScope,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val fragment: Fragment,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val ipHubNavigator: IpHubNavigator
) {

    /**
     * Call only once the fragment's view exists, because the observer is bound to
     * viewLifecycleOwner. It stops receiving events when the view is destroyed, so a recreated
     * view needs a fresh call.
     */
    fun observeNavigationEvents(navEvents: LiveData<HomeNavDirection>) {
        navEvents.observe(fragment.viewLifecycleOwner) { navDirection ->
            when (navDirection) {
                is HomeNavDirection.SeeAllScreen -> seeAllNavigator.showSeeAllScreen(navDirection.module)
                is HomeNavDirection.VideoPlayerScreen -> videoPlaybackNavigator.showItem(navDirection.universalItem)
                is HomeNavDirection.CollectionPlayerScreen -> videoPlaybackNavigator.showCollection(
                    navDirection.items.map { it.toUniversalItem() }
                )
                is HomeNavDirection.UpsellScreen -> upsellNavigator.navigate()
                is HomeNavDirection.DetailsScreen -> detailsNavigator.showDetails(
                    navDirection.model.toUniversalItem(),
                    navDirection.module
                )
                is HomeNavDirection.GameScreen -> gameWithPrerollNavigator.showGameWithPreroll(
                    game = navDirection.gameModel.toUniversalItem().toGameItem()
                )
                is HomeNavDirection.SponsorshipWebPage -> urlNavigator.launchUrl(navDirection.sponsorship.url)
                is HomeNavDirection.ContentRatingScreen -> coroutineScope.launch {
                    // Configuration is fetched anew for every content-rating event rather than
                    // cached here.
                    val appConfig = getAppConfigurationUseCase.execute()
                    // If the configuration has no ratings regulation URL, the event is dropped and
                    // no page opens.
                    appConfig.ratingsRegulationUrl?.let(urlNavigator::launchUrl)
                }
                is HomeNavDirection.IpHubScreen -> coroutineScope.launch {
                    // The flag is read per event, so turning it off takes effect on the next tap
                    // without re-observing.
                    if (isIpHubScreenEnabled()) {
                        // An item with no links or no screen link is ignored. Otherwise the screen
                        // link is passed as the screen URL and the item's mgid as the franchise
                        // id.
                        navDirection.universalItem.links?.screen?.let { ipHubId ->
                            ipHubNavigator.showIpHubScreen(
                                screenUrl = ipHubId,
                                franchiseMgid = navDirection.universalItem.mgid
                            )
                        }
                    }
                }
            }
        }
    }

    fun onActivityResult(result: ActivityResult) {
        // Every result passed here goes to the game navigator, so the caller decides which
        // activity results reach it.
        gameWithPrerollNavigator.handlePrerollResult(result)
    }

    /**
     * This is a suspend function, which is why the IP hub case must launch a coroutine before
     * calling it.
     */
    private suspend fun isIpHubScreenEnabled(): Boolean = featureFlagValueProvider
        .isEnabledKt(FeatureFlag.IP_HUB_SCREEN_ENABLED)
}
