package com.ralleria.android.neutron.recommended.internal.viewmodel

import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem

/**
 * One card of the recommendations tray (item_recommended): the thumbnail, the title and the
 * details of a recommended item. A click hands the item back to the tray.
 */
class RecommendedItemViewModel(
    private val item: RecommendationsItem,
    private val onItemClicked: (RecommendationsItem) -> Unit
) {
    val title: String = item.title

    val background: String = item.thumbnailUrl

    val itemDetails: String = item.description

    fun onClicked() {
        onItemClicked(item)
    }
}
