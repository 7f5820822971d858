/*
 * Tracks the playhead of one prepared content item as an interval from the previous position to
 * the latest one. It exposes the item, its session and the current position. Each update moves the
 * old end to the start and marks the change Advanced; close releases the prepared data.
 */
package com.melvezo.pluto

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.content.ContentItemSession
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession

class PlutoContentItem(internal val uvpData: PreparedContentItem.Data) : ContentItemSession {

    /**
     * Before the first update, the interval is zero to zero and Stalled.
     */
    private var _interval = PlayheadInterval.interval(PlayheadPosition.ZERO, PlayheadPosition.ZERO, PlayheadChangeType.Stalled)

    val interval: PlayheadInterval get() = _interval

    /**
     * The position is the interval's end, so it reflects the most recent update.
     */
    override fun getPosition(): PlayheadPosition = interval.to

    override fun getContentItem(): VMNContentItem = uvpData.getContentItem()

    override fun captureSession(): VMNContentSession = uvpData.getPreparedContentItem().session

    fun update(position: PlayheadPosition) {
        // For example, updates to 5 s and then 8 s leave the interval at 5 s to 8 s, while the
        // first update gives 0 to 5 s.
        _interval = updateTo(this._interval, position)
    }

    fun close() {
        uvpData.close()
    }

    private fun updateTo(interval: PlayheadInterval, position: PlayheadPosition): PlayheadInterval {
        return interval.to.asInterval(position)
    }

    private fun PlayheadPosition.asInterval(position: PlayheadPosition): PlayheadInterval {
        return PlayheadInterval.interval(this, position, PlayheadChangeType.Advanced)
    }
}
