/*
 * Gives a thumbnail Bitmap its own type; at runtime Kotlin usually passes the bare Bitmap unboxed.
 */
package com.quadafen.android.player.events.data.thumbnail

import android.graphics.Bitmap

@JvmInline
value class ThumbnailContent(val value: Bitmap)
