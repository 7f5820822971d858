/*
 * A typed Int width, kept distinct from the height type so the two cannot be swapped at a call
 * site.
 */
package com.quadafen.android.player.events.data.thumbnail

@JvmInline
value class ThumbnailWidth(val value: Int)
