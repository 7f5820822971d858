package com.sybenia.android.neutron.player.multichannel.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem

/**
 * A channel of the multi-channel selector: its title and image, the promo it comes from and the
 * video it plays.
 */
data class MultiChannelItemImpl(
    override val title: String,
    override val imageUrl: String,
    override val promoUrl: String,
    override val videoItem: VideoItem,
) : MultiChannelItem
