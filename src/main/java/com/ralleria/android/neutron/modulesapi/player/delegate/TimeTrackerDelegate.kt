package com.ralleria.android.neutron.modulesapi.player.delegate

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem

/**
 * Delegate that tracks the time watched for a video item.
 * */
interface TimeTrackerDelegate : VMNPlayerDelegate {

    /**
     * Total time watched.
     */
    val totalTimeWatched: Long

    /**
     * Takes the content item as well as the playhead, so the position can depend on the item.
     */
    fun calculatedCurrentPositionMillis(contentItem: VMNContentItem, playheadPostion: PlayheadPosition): Long

    fun reset()

    fun willLoadVideo()
}
