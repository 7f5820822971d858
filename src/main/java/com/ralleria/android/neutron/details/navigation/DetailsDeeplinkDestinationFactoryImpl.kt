/*
 * Builds the deeplink destination that opens the details navigation graph for a single item.
 */
package com.ralleria.android.neutron.details.navigation

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class DetailsDeeplinkDestinationFactoryImpl @Inject constructor() :
    DetailsDeeplinkDestinationFactory {
    /**
     * No module is passed, so the arguments hold a null module and the cast reporting settings
     * derived from the item.
     */
    override fun create(universalItem: UniversalItem) = DeeplinkDestination(
        R.id.details_nav_graph,
        DetailsArguments(universalItem).toSavedStateBundle()
    )
}
