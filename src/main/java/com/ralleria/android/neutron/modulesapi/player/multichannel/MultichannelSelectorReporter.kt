/*
 * Reports the channel selector's interactions: showing, browsing, hiding and switching channels,
 * each with the VideoItem playing at that moment; a switch also passes the chosen channel and a
 * nullable destination and position.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface MultichannelSelectorReporter {
    fun onChannelsShown(currentlyPlayingItem: VideoItem)

    fun onChannelChanged(
        destination: String?,
        itemPosition: Int?,
        selectedChannel: VideoItem,
        currentVideo: VideoItem
    )

    fun onBrowseChannelsPressed(currentlyPlayingItem: VideoItem)

    fun onHideChannelsPressed(currentlyPlayingItem: VideoItem)
}
