/*
 * Immutable value for one image overlay: its format, source and optional click URI, start and end
 * times in milliseconds, width and height, x and y factors, a dynamic flag and a percent size.
 */
package com.quadafen.android.player.plugin.overlays

import com.quadafen.android.player.model.VMNStreamOverlay
import java.net.URI

data class PresenterOverlay(
    val format: VMNStreamOverlay.ImageFormat,
    val source: URI,
    val clickURI: URI? = null,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val width: Int,
    val height: Int,
    val xFactor: Float,
    val yFactor: Float,
    val isDynamic: Boolean,
    val percentSize: Int
)
