/*
 * Pauses playback through the action handler when the player is put on hold. On release it resumes
 * if playWhenReady returns true or if the player was playing when the hold began.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.core.action.ActionType
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.tracks.TrackPlayerAdapter

internal class TracksPlayerAdapterImpl(
    private val player: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler,
    private val playWhenReady: () -> Boolean
) : TrackPlayerAdapter {

    private var shouldResume = false

    override fun onHold() {
        // This is read before the pause call so that it records whether playback was running
        // before the hold.
        shouldResume = player.isPlaying()
        playbackActionHandler.pause(ActionType.Player)
    }

    override fun onRelease() {
        if (playWhenReady() || shouldResume) {
            playbackActionHandler.play(ActionType.Player)
        }
    }
}
