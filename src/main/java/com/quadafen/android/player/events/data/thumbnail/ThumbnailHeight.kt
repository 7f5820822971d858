/*
 * A typed Int height for a thumbnail; the constructor accepts any Int, including zero and
 * negatives.
 */
package com.quadafen.android.player.events.data.thumbnail

@JvmInline
value class ThumbnailHeight(val value: Int)
