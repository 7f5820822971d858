/*
 * Builds a deeplink destination that opens the enhanced details navigation graph, with the
 * universal item packed into arguments carried as a saved-state bundle.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class EnhancedDetailsDeeplinkDestinationFactoryImpl @Inject constructor() :
    DetailsDeeplinkDestinationFactory {
    override fun create(universalItem: UniversalItem): DeeplinkDestination {
        // Only the item is passed, so module stays null and the cast reporting config takes its
        // default derived from the item.
        return DeeplinkDestination(
            R.id.enhanced_details_nav_graph,
            EnhancedDetailsArguments(universalItem).toSavedStateBundle(),
        )
    }
}
