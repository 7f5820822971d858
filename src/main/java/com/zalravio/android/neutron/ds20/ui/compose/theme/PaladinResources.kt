/*
 * Looks up UiResources for a flavor, either by the enum or by its flavorName string, and returns
 * the default set when the map has no entry for it.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme

import com.zalravio.android.neutron.ds20.ui.compose.resources.Flavor
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.defaultUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.flavorUiResources

object PaladinResources {

    val DEFAULT = defaultUiResources

    /**
     * Built on first access; the default set comes first, followed by the flavor sets in the map's
     * iteration order.
     */
    val ALL by lazy {
        listOf(defaultUiResources) + flavorUiResources.values
    }

    fun getPaladinUiResources(flavorName: String): UiResources {
        // An unmatched name leaves flavor null, so the lookup below falls back to DEFAULT.
        val flavor = Flavor.values().find {
            it.flavorName == flavorName
        }
        return flavorUiResources[flavor] ?: DEFAULT
    }

    fun getPaladinUiResources(flavor: Flavor): UiResources {
        return flavorUiResources[flavor] ?: DEFAULT
    }
}
