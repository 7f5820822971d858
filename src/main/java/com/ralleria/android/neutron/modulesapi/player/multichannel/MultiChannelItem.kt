package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * A live channel offered in the player's channel selector.
 */
interface MultiChannelItem {
    val title: String
    val imageUrl: String
    val promoUrl: String
    val videoItem: VideoItem
}
