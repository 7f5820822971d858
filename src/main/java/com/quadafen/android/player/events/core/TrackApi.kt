package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId

/**
 * Track selection for the current video; both calls suspend, so callers need a coroutine.
 */
interface TrackApi {
    /**
     * Set the audio track of the video.
     *
     * @param trackId the id of the audio track to be set
     */
    suspend fun setAudioTrack(trackId: AudioTrackId)

    /**
     * Set the subtitle track of the video.
     *
     * @param trackId the id of the subtitle track to be set
     */
    suspend fun setSubtitleTrack(trackId: SubtitleTrackId)
}
