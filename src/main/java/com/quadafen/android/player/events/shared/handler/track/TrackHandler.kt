/*
 * Declares the track-handling contract: mapping player events to optional track events, applying
 * an audio or subtitle selection by track id, and a suspending clear operation.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId

interface TrackHandler {
    /**
     * A null result means the event yields no track event.
     */
    suspend fun handleTrack(
        sessionData: SessionData,
        contentData: ContentData,
        uvpEvent: UVPEvent
    ): TrackEvent<out ContentData>?

    suspend fun selectAudioTrack(trackId: AudioTrackId)
    /**
     * Audio and subtitle selection are separate calls, each keyed by its own typed track id.
     */
    suspend fun selectSubtitleTrack(trackId: SubtitleTrackId)

    suspend fun clear()
}
