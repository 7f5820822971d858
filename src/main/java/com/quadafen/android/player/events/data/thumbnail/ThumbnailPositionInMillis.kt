/*
 * A typed Long position for a thumbnail, in milliseconds per its name; the constructor does no
 * range check.
 */
package com.quadafen.android.player.events.data.thumbnail

@JvmInline
value class ThumbnailPositionInMillis(val value: Long)
