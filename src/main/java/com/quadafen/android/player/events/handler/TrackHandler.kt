/*
 * Sets audio and subtitle tracks on either the core or the Pluto track API. It picks the API on
 * each call from the type of metadata in VideoMetadataContainer, and runs each selection inside
 * catchIllegalStateException.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.TrackApi
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.util.catchIllegalStateException
import javax.inject.Inject
import com.quadafen.android.player.events.core.TrackApi as CoreTrackApi
import com.quadafen.android.player.events.pluto.TrackApi as PlutoTrackApi
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId

class TrackHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val coreTrackApi: CoreTrackApi,
    private val plutoTrackApi: PlutoTrackApi
) : TrackApi {

    override suspend fun setAudioTrack(trackId: String) {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> plutoTrackApi.setAudioTrack(trackId)
                is GenericVideoMetadata -> coreTrackApi.setAudioTrack(AudioTrackId(trackId))
            }
        }
    }

    override suspend fun setSubtitleTrack(trackId: String) {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> plutoTrackApi.setSubtitleTrack(trackId)
                is GenericVideoMetadata -> coreTrackApi.setSubtitleTrack(SubtitleTrackId(trackId))
            }
        }
    }
}
