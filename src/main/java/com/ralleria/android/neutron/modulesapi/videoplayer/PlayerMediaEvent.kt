/*
 * Sealed set of media events, either tracks grouped by Track.Type or ad-break positions, so a when
 * over them can be exhaustive.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

import com.quadafen.android.player.tracks.Track
import com.quadafen.util.time.TimePosition

sealed class PlayerMediaEvent {

    class OnNotifyTrack(val tracks: Map<Track.Type, List<Track>>) : PlayerMediaEvent()

    class OnNotifyAdBreaks(val adBreaks: List<TimePosition>) : PlayerMediaEvent()
}
