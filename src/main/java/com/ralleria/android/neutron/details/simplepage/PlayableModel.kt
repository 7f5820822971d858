/*
 * Pairs an item with the items queued to play after it.
 */
package com.ralleria.android.neutron.details.simplepage

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class PlayableModel(
    val universalItem: UniversalItem,
    val upNextList: List<UniversalItem> = emptyList()
)
