/*
 * Models the content clicks that callers handle: an item, its rating, or a module's see-all link.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class ContentClickAction {
    /**
     * Carries everything about the clicked item: its module, position, the image shown and whether
     * it plays.
     */
    data class ClickContentItem(
        val universalItem: UniversalItem,
        val module: Module,
        val positionInfo: PositionInfo,
        val isPlayable: Boolean,
        val displayedImage: Image?
    ) : ContentClickAction()

    object ClickContentRating : ContentClickAction()

    data class ClickSeeAll(val module: Module, val modulePosition: Int) : ContentClickAction()
}
