/*
 * Wraps a String in an inline value class, giving it its own type.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
value class ThumbnailUrl(val value: String)
