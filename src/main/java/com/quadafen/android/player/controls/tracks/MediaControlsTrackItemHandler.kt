package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.SignallingReference

/**
 * Gives the track selection menu the tracks on offer, grouped by type.
 */
interface MediaControlsTrackItemHandler {
    val tracks: SignallingReference<Map<Track.Type, List<Track>>>
}
