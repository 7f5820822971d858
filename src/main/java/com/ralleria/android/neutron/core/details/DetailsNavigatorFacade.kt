/*
 * Dispatches showDetails to either the REGULAR or the ENHANCED DetailsNavigator, using the same
 * flag-and-entity-type test as DetailsDeeplinkDestinationFactoryFacade.
 */
package com.ralleria.android.neutron.core.details

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType

import javax.inject.Inject

class DetailsNavigatorFacade @Inject constructor(
    @WithDesign(designType = DesignType.REGULAR)
    private val regularDetailsNavigator: DetailsNavigator,
    @WithDesign(designType = DesignType.ENHANCED)
    private val enhancedDetailsNavigator: DetailsNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) : DetailsNavigator {

    override fun showDetails(universalItem: UniversalItem, module: Module?) {
        // The flag is read on each call, and because && short-circuits, the entity type is
        // converted and looked up only when the flag is on. The optional module is passed
        // unchanged to whichever navigator is chosen.
        if (
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_PROPERTY_DETAILS_ENABLED) &&
            ENHANCED_DETAILS_SUPPORTED_ENTITIES.contains(universalItem.entityType.toOldEntityType())
        ) {
            enhancedDetailsNavigator.showDetails(universalItem, module)
        } else {
            regularDetailsNavigator.showDetails(universalItem, module)
        }
    }
}
