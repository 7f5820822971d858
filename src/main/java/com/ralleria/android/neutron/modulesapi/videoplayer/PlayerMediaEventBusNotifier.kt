/*
 * Write-side contract whose two callbacks take the same payloads that OnNotifyTrack and
 * OnNotifyAdBreaks carry.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

import com.quadafen.android.player.tracks.Track
import com.quadafen.util.time.TimePosition

interface PlayerMediaEventBusNotifier {

    fun onTracksAvailable(tracks: Map<Track.Type, List<Track>>)

    fun onAdBreaksReceived(adBreaks: List<TimePosition>)
}
