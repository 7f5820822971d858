/*
 * Reports the display and OK click of the max-streams-reached message for a video item.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface MaxStreamsReachedReporter {
    fun reportMaxStreamsReachedDisplayed(videoItem: VideoItem)

    fun reportMaxStreamsReachedOkClicked(videoItem: VideoItem)
}
