/*
 * Opens the details screen for an item, optionally passing the module it came from.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface DetailsNavigator {

    fun showDetails(universalItem: UniversalItem, module: Module? = null)

    companion object {
        // EMPTY implements showDetails as a no-op, so any call made through it has no effect.
        val EMPTY: DetailsNavigator = object : DetailsNavigator {
            override fun showDetails(universalItem: UniversalItem, module: Module?) {
            }
        }
    }
}
