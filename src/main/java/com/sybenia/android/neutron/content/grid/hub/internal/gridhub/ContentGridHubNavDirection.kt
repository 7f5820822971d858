/*
 * Defines the grid hub's two navigation targets: go back, or open details for an item together
 * with its module.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class ContentGridHubNavDirection {
    object PrevScreen : ContentGridHubNavDirection()
    data class DetailsScreen(val item: UniversalItem, val module: Module) : ContentGridHubNavDirection()
}
