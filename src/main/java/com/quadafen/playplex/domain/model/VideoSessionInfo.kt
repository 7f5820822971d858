package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wrapper holding [ContentInfo]s, player position and the serialized player session.
 */
@Parcelize
data class VideoSessionInfo(
        val elapsedTimeMillis: Long = 0,
        val contentInfo: ContentInfo = ContentInfo.NONE,
        val followingContentInfo: ContentInfo = ContentInfo.NONE,
        val playheadPosition: Long = 0,
        val playerSessionSerialized: String? = null
) : Parcelable
