/*
 * Wraps a chapter's Int sequence number as a type of its own.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ChapterSequence(
    val value: Int,
)
