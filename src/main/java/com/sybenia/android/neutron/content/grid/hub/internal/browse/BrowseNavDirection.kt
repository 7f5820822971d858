/*
 * Lists the places the browse screen can navigate to. A sealed class lets a when over these cases
 * be checked for exhaustiveness.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class BrowseNavDirection {
    data class GridHubScreen(val screenType: ScreenType) : BrowseNavDirection()
    data class DetailsScreen(val item: UniversalItem, val module: Module) : BrowseNavDirection()
    /**
     * This case carries no data and is a single shared instance.
     */
    object PrevScreen : BrowseNavDirection()
}
