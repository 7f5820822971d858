/*
 * Carries what a card tap reports: the tapped item, its position, the image the card showed if
 * found, and a lock flag.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class CardClickAction(
    val universalItem: UniversalItem,
    val positionInfo: PositionInfo,
    val displayedImage: Image?,
    val isLocked: Boolean
)
