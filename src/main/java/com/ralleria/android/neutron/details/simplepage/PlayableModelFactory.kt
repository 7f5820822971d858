/*
 * Builds a playable model whose up-next list is the tail of the feed after the chosen item.
 */
package com.ralleria.android.neutron.details.simplepage

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

class PlayableModelFactory @Inject constructor() {

    fun create(initialItem: UniversalItem, allItems: List<UniversalItem>): PlayableModel {
        // indexOf compares with equals and returns the first match, so duplicate items all get the
        // tail after the first copy.
        val positionInFeed = allItems.indexOf(initialItem)
        val upNextList = if (positionInFeed > -1) {
            // For feed [A, B, C] and item B this gives [C]; for C it gives an empty list, since
            // the start index equals the size.
            allItems.subList(positionInFeed + 1, allItems.size)
        } else emptyList()
        return PlayableModel(initialItem, upNextList)
    }
}
