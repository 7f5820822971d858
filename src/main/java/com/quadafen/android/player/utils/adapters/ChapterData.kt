/*
 * Immutable value holding one chapter's identity, timing, beacons and optional metadata; as a data
 * class it gets equality, hashCode and copy over every listed field.
 */
package com.quadafen.android.player.utils.adapters

import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.MGID
import com.quadafen.util.time.TimeInterval

/**
 * Only the last two fields default to null, so callers may omit them; the other nullable fields
 * must be passed explicitly.
 */
data class ChapterData(
    val mgid: MGID,
    val id: String,
    val durationInSeconds: Float,
    val contentOffset: Long,
    val beacons: Set<Beacon>,
    val isLive: Boolean,
    val contentTypeLiteral: String,
    val franchise: String?,
    val seasonN: String?,
    val episodeN: String?,
    val chapterTitle: String?,
    val airDate: String?,
    val linearPubDate: String?,
    val sequence: Int,
    val interval: TimeInterval,
    val contentDescriptor: String?,
    val digitalExclusive: Boolean? = null,
    val channelId: String? = null,
)
