/*
 * Describes one playback session for a content item, keyed by series and mgid, with its playhead,
 * video length and watched state.
 */
package com.quadafen.playplex.session.database

data class SessionModel(
        val seriesID: String,
        val mgid: String,
        val type: SessionType,
        val date: Long = 0L,
        val playheadPosition: Long = 0L,
        val videoLength: Long = 0L,
        val groupID: String = "",
        val isWatched: Boolean = false,
        val playerContentSession: String? = null,
        val positionThresholdInSec: Long = 0L,
        val videoThumbnailUrl: String? = null
) : SessionModelResponse()
