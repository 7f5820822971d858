/*
 * Reports each VideoItem that the player view model has loaded.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface PlayerViewModelEventsReporter {
    fun onVideoItemLoaded(videoItem: VideoItem)
}
