/*
 * Wraps a Long content offset so it cannot be passed as a stream offset.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ChapterContentOffsetInMillis(
    val value: Long,
)
