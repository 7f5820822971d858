/*
 * Holds the text, image addresses and video of one recommendation, with every field defaulting to
 * empty, so a no-argument instance acts as a blank placeholder.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

data class RecommendationsItem(
    val title: String = "",
    val thumbnailUrl: String = "",
    val posterUrl: String = "",
    val description: String = "",
    val videoItem: VideoItem = VideoItem.NONE
) {
    companion object {
        /**
         * Shared blank instance; data class equality compares fields, so any all-default item
         * equals this.
         */
        val EMPTY = RecommendationsItem()
    }
}
