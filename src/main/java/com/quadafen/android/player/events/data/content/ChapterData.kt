package com.quadafen.android.player.events.data.content

/**
 * Groups one chapter's MGID, sequence, two offsets, duration and beacons; each scalar is its own
 * wrapper type, so the offsets cannot be swapped.
 */
data class ChapterData(
    val mgid: ChapterMGID,
    val sequence: ChapterSequence,
    val contentOffsetInMillis: ChapterContentOffsetInMillis,
    val streamOffsetInMillis: ChapterStreamOffsetInMillis,
    val durationInMillis: ChapterDurationInMillis,
    val beacons: List<Beacon>,
)
