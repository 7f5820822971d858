/*
 * Wraps a Long stream offset, distinct from the chapter content offset type.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ChapterStreamOffsetInMillis(
    val value: Long,
)
