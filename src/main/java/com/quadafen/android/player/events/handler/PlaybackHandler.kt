/*
 * Routes play, pause and seek to the core or Pluto playback API. Each call checks which kind of
 * metadata the shared VideoMetadataContainer holds at that moment, and runs inside
 * catchIllegalStateException.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.PlaybackApi
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.util.catchIllegalStateException
import javax.inject.Inject
import com.quadafen.android.player.events.core.PlaybackApi as CorePlaybackApi
import com.quadafen.android.player.events.pluto.PlaybackApi as PlutoPlaybackApi

class PlaybackHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val corePlaybackApi: CorePlaybackApi,
    private val plutoPlaybackApi: PlutoPlaybackApi
) : PlaybackApi {

    override suspend fun play(type: ActionRequestType) {
        catchIllegalStateException {
            // The container is read again on every call, so the target API follows whichever
            // metadata is set now; Pluto's play takes no request type, so type is dropped on that
            // branch.
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> plutoPlaybackApi.play()
                is GenericVideoMetadata -> corePlaybackApi.play(type)
            }
        }
    }

    override suspend fun pause(type: ActionRequestType) {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> plutoPlaybackApi.pause()
                is GenericVideoMetadata -> corePlaybackApi.pause(type)
            }
        }
    }

    override suspend fun seek(type: ActionRequestType, newPosition: Long) {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> { error("Cannot seek() pluto content.") }
                is GenericVideoMetadata -> corePlaybackApi.seek(type, newPosition)
            }
        }
    }
}
