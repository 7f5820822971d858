/*
 * Turns a universal item into a deeplink destination, or null when the implementation produces
 * none.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface DetailsDeeplinkDestinationFactory {

    fun create(universalItem: UniversalItem): DeeplinkDestination?
}
