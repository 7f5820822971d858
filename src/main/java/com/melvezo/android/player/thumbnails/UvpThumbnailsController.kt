/*
 * Bridges thumbnail requests to the UVP API wrapper and hands the resulting thumbnails to the
 * registered delegates. setPosition rounds the requested time down to a 10-second boundary before
 * asking the wrapper. Results arrive separately through setThumbnail, which forwards them through
 * the repeater. prepare pauses playback through the action handler.
 */
package com.melvezo.android.player.thumbnails

import com.melvezo.android.player.core.action.ActionType
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.thumbnails.ThumbnailsController
import com.quadafen.android.player.thumbnails.ThumbnailsDelegate
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.time.TimePosition

public class UvpThumbnailsController(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler
) : ThumbnailsController {
    private val repeater = RegisteringRepeater(ThumbnailsDelegate::class.java) { }

    override fun setPosition(position: TimePosition): Boolean {
        // Thumbnails are requested on 10 second boundaries
        var rounded = (Math.floor(position.toLong() / 10000.0) * 10000.0).toLong()
        return uvpApiWrapper.getThumbnail(rounded)
    }

    override fun prepare() {
        playbackActionHandler.pause(ActionType.None)
    }

    override fun registerDelegate(delegate: ThumbnailsDelegate) {
        repeater.registerDelegate(delegate)
    }

    override fun unregisterDelegate(delegate: ThumbnailsDelegate) {
        repeater.unregisterDelegate(delegate)
    }

    override fun close() {
        repeater.close()
    }

    public fun setThumbnail(playerThumbnail: VmnThumbnail) {
        // This is the entry point for thumbnail results; it forwards each one to the delegate
        // obtained from the repeater.
        repeater.get().thumbnailAvailable(playerThumbnail)
    }
}

/**
 * Converts to milliseconds, the unit the rounding in setPosition works in.
 */
internal fun TimePosition.toLong(): Long = inMillis()
