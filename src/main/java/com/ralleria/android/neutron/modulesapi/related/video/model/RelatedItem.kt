/*
 * Holds a related video's title, image URL and VideoItem; EMPTY uses empty strings and
 * VideoItem.NONE.
 */
package com.ralleria.android.neutron.modulesapi.related.video.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

data class RelatedItem(
    val title: String,
    val imageUrl: String,
    val videoItem: VideoItem,
) {
    companion object {
        @JvmField
        val EMPTY = RelatedItem("", "", VideoItem.NONE)
    }
}
