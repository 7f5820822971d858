/*
 * Wraps one grid tile's item for display. It picks the image whose aspect ratio is closest to 2x3
 * and forwards clicks together with that image and the current column count.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.common

import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class ContentGridHubItemViewModel(
    val item: UniversalItem,
    val onItemClicked: (UniversalItem, Image?, Int) -> Unit
) {

    private val image = item.images.findClosestMatchTo(AspectRatio.ASPECT_RATIO_2X3)
    /**
     * Falls back to an empty string when the item has no usable image, so views never get a null
     * url.
     */
    val imageUrl = image?.url ?: ""
    val title = item.title

    fun onClicked(columnCount: Int) {
        // The EMPTY placeholder item ignores clicks, so filler tiles trigger no navigation or
        // reporting.
        if (item != UniversalItem.EMPTY) {
            onItemClicked.invoke(item, image, columnCount)
        }
    }
}
