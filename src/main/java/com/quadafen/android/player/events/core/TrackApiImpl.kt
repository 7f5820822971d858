/*
 * Implements the track API by forwarding each audio or subtitle selection to the shared
 * TrackHandler, suspending until that handler's call returns.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.shared.handler.track.TrackHandler
import javax.inject.Inject

/**
 * Adds no checks of its own, so what an unknown id does rests on TrackHandler.
 */
class TrackApiImpl @Inject constructor(
    private val trackHandler: TrackHandler
) : TrackApi {
    override suspend fun setAudioTrack(trackId: AudioTrackId) {
        trackHandler.selectAudioTrack(trackId)
    }

    override suspend fun setSubtitleTrack(trackId: SubtitleTrackId) {
        trackHandler.selectSubtitleTrack(trackId)
    }
}
