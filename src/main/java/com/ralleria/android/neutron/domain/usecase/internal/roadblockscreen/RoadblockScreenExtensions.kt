package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.Screen

/**
 * A screen used as the roadblock: its background, id and texts; it carries no cards.
 */
internal fun Screen.toRoadblockScreen(): RoadblockScreen = RoadblockScreen(
    backgroundUrl = backgroundUrl,
    mgid = mgid,
    header = title,
    subheader = shortDescription,
    subheaderTwo = description
)
