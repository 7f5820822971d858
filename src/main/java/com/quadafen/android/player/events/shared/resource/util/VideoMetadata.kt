/*
 * Derives a live flag, a duration and a starting position from a VideoMetadata. Every when here
 * has no else branch, so adding a subtype makes each one fail to compile until it is handled.
 * PlutoTv metadata is always live, with zero duration and zero position. Generic metadata defers
 * to its content data, where only LiveSimulcast counts as live and has a zero duration.
 */
package com.quadafen.android.player.events.shared.resource.util

import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentDurationInMillis
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.data.video.VideoMetadata

/* True if the VideoMetadata represents a Live Stream */
fun VideoMetadata.isLive(): Boolean = when (this) {
    is GenericVideoMetadata -> this.contentData.isLive()
    is PlutoTvVideoMetadata -> true
}

/**
 * Only LiveSimulcast returns true, and every other content type is on demand.
 */
private fun GenericContentData.isLive(): Boolean = when (this) {
    is Clip,
    is Episode -> false

    is LiveSimulcast -> true

    is Movie,
    is GamePreroll,
    is Other -> false
}

/**
 * A zero result can come from PlutoTv, from LiveSimulcast, or from content whose own duration is
 * zero.
 */
val VideoMetadata.contentDurationInMillis: ContentDurationInMillis
    get() = when (this) {
        is GenericVideoMetadata -> this.contentData.contentDurationInMillis
        is PlutoTvVideoMetadata -> ContentDurationInMillis(0L)
    }

private val GenericContentData.contentDurationInMillis: ContentDurationInMillis
    get() = when (this) {
        is Clip -> this.duration
        is Episode -> this.duration
        is LiveSimulcast -> ContentDurationInMillis(0L)
        is Movie -> this.duration
        is GamePreroll -> this.duration
        is Other -> this.duration
    }

/**
 * For generic metadata the start point is contentLoadedAt. The zero given for PlutoTv makes
 * setupPlaybackPosition skip the resume entry.
 */
val VideoMetadata.contentPlaybackPositionInMillis: ContentPlaybackPositionInMillis
    get() = when (this) {
        is GenericVideoMetadata -> this.contentLoadedAt
        is PlutoTvVideoMetadata -> ContentPlaybackPositionInMillis(0L)
    }
