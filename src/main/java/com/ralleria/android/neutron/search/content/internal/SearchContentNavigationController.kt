/*
 * Turns navigation events from a SearchViewModel into screen changes for the hosting fragment.
 * observeNavigationEvents subscribes to two LiveData streams on the fragment's view lifecycle. For
 * showDetails, it chooses between the IP hub and the details screen by entity type. For
 * contentRatingClicked, it opens a URL. The private helpers supply the feature flag and screen
 * link that the franchise branch needs.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import com.ralleria.android.neutron.search.content.viewmodel.SearchViewModel
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SearchContentNavigationController @Inject constructor(
        private val fragment: Fragment,
        private val detailsNavigator: DetailsNavigator,
        private val ipHubNavigator: IpHubNavigator,
        private val urlNavigator: URLNavigator,
        private val featureFlagValueProvider: FeatureFlagValueProvider
) {
    /**
     * Call this only after the fragment's view exists, since viewLifecycleOwner is available only
     * then. The observers stop when that view is destroyed.
     */
    fun observeNavigationEvents(viewModel: SearchViewModel) {
        viewModel.showDetails.observe(fragment.viewLifecycleOwner) { universalItem ->
            when (universalItem.entityType) {
                // Franchises open the IP hub only when it is enabled and a screen URL exists
                EntityType.Franchise -> if (isIpHubScreenEnabled()) {
                    // If the flag is off or there is no screen URL, a franchise causes no
                    // navigation at all; it does not fall back to the details screen.
                    getScreenUrl(universalItem)?.also { url ->
                        ipHubNavigator.showIpHubScreen(url, universalItem.mgid)
                    }
                }
                else -> detailsNavigator.showDetails(universalItem)
            }
        }
        viewModel.contentRatingClicked.observe(fragment.viewLifecycleOwner) {
            urlNavigator.launchUrl(it)
        }
    }

    /**
     * Null when the item has no links or its links have no screen entry.
     */
    private fun getScreenUrl(universalItem: UniversalItem): String? =
            universalItem.links?.screen

    private fun isIpHubScreenEnabled(): Boolean =
            featureFlagValueProvider.isEnabled(FeatureFlag.IP_HUB_SCREEN_ENABLED)
}
