/*
 * Carries one content playback event: a Type tag with the video item, current chapter, playhead
 * and play-when-ready state, plus optional track, end-threshold, metadata and version details.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.tracks.Track

/**
 * Only the first five fields are required; the tracks default to Track.EMPTY, the flags to false
 * and playerVersion to an empty string.
 */
data class ContentEvent(
        val type: Type,
        val videoData: VideoItemData,
        val currentChapterData: ChapterData,
        val playhead: ContentPlayhead,
        val willPlayWhenReady: Boolean,
        val joinedInTheMiddle: Boolean = false,
        val textTrack: Track = Track.EMPTY,
        val audioTrack: Track = Track.EMPTY,
        val reachedEndThreshold: Boolean = false,
        val isVideoMetadataReady: Boolean = false,
        val playerVersion: String = ""
) {

    enum class Type {
        STARTED,
        ENDED,
        CLOSED,
        STARTED_PLAYING,
        INFO,
        PROGRESS,
        SEEKING,
        SOUGHT,
        LOADING,
        LOADED,
        UNLOADED,
        BUFFERING,
        BUFFERED
    }
}
