/*
 * Pairs a bitmap with a time position as a value-equal data class.
 */
package com.quadafen.android.player.thumbnails

import android.graphics.Bitmap
import com.quadafen.util.time.TimePosition

data class VmnThumbnail(
    val content: Bitmap,
    val position: TimePosition
)
