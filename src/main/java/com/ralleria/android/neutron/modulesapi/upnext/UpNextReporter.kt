/*
 * Reports up next overlay interactions; the display call takes the current item and a nullable
 * next item.
 */
package com.ralleria.android.neutron.modulesapi.upnext

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface UpNextReporter {
    fun onUpNextOverlayDisplayed(currentVideoItem: VideoItem, nextVideoItem: VideoItem?)
    fun onOutsideOverlayClicked(videoItem: VideoItem)
    fun onViewCreditsClicked(videoItem: VideoItem)
    fun onShowNextVideoClicked(videoItem: VideoItem)
}
