/*
 * Converts between playhead and time positions for a content item, clamps positions to the
 * content's length, and detects seeks that cross segment boundaries.
 */
package com.ralleria.android.neutron.player.mediator.utils

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.time.TimePosition
import javax.inject.Inject

class PlayheadPositionUtils @Inject constructor() {

    fun toTimePosition(position: PlayheadPosition, item: VMNContentItem): TimePosition = PlayheadPosition.toTimePosition(position, item)

    fun fromTimePosition(position: TimePosition, item: VMNContentItem): PlayheadPosition.Absolute = PlayheadPosition.fromTimePosition(position, item)

    fun clipTimePositionToContentBoundaries(position: TimePosition, item: VMNContentItem): TimePosition {
        // With no expected duration the bound is ZERO, so every position clamps to zero.
        val contentDuration = item.expectedDurationInSeconds
            .orNull()
            ?.let { TimePosition.make(it) } ?: TimePosition.ZERO
        // Clamps to the range from zero to duration. With a duration of 120 s, -5 gives 0, 130
        // gives 120, and 60 stays 60.
        return TimePosition.earlierOf(
            TimePosition.laterOf(position, TimePosition.ZERO),
            contentDuration
        )
    }

    /**
     * Finds the segment containing each end of the interval by taking the floor entry in the
     * segments map. The method returns true when the two ends fall in different segments.
     */
    fun didSeekThroughSegments(data: PreparedContentItem.Data, interval: PlayheadInterval): Boolean {
        val segmentStart = data.getContentItem().getSegments().floorEntry(PlayheadPosition.toTimePosition(interval.from, data.getContentItem())).value
        val segmentEnd = data.getContentItem().getSegments().floorEntry(PlayheadPosition.toTimePosition(interval.to, data.getContentItem())).value
        return segmentStart != segmentEnd
    }
}
