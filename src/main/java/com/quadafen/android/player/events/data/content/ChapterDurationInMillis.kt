/*
 * Wraps a chapter duration Long, kept apart from the offset types by the compiler.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ChapterDurationInMillis(
    val value: Long,
)
