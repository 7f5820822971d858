/*
 * Routes deeplink creation for an item to either the REGULAR or the ENHANCED
 * DetailsDeeplinkDestinationFactory while exposing the same interface, and decides on every call
 * rather than once.
 */
package com.ralleria.android.neutron.core.details

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType

import javax.inject.Inject

class DetailsDeeplinkDestinationFactoryFacade @Inject constructor(
    @param:WithDesign(designType = DesignType.REGULAR)
    private val regularDetailsDeeplinkDestinationFactory: DetailsDeeplinkDestinationFactory,
    @param:WithDesign(designType = DesignType.ENHANCED)
    private val enhancedDetailsDeeplinkDestinationFactory: DetailsDeeplinkDestinationFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : DetailsDeeplinkDestinationFactory {
    override fun create(universalItem: UniversalItem): DeeplinkDestination? {
        // The enhanced factory is used only when the flag is on and the item's type, converted
        // with toOldEntityType, is in ENHANCED_DETAILS_SUPPORTED_ENTITIES. For example, with the
        // flag on a SERIES goes to the enhanced factory, while any type goes to the regular one
        // when the flag is off. A null result comes straight from the chosen delegate.
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_PROPERTY_DETAILS_ENABLED) &&
            ENHANCED_DETAILS_SUPPORTED_ENTITIES.contains(universalItem.entityType.toOldEntityType())
        ) {
            enhancedDetailsDeeplinkDestinationFactory.create(universalItem)
        } else {
            regularDetailsDeeplinkDestinationFactory.create(universalItem)
        }
    }
}
