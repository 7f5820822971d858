/*
 * Wraps a video gateway Overlay as a VMNStreamOverlay. The offset and duration become absolute
 * start and end times, and the percentage position becomes a fraction from 0 to 1.
 */
package com.melvezo.android.player.content

import com.melvezo.android.player.loader.parseTimeFrom
import com.quadafen.android.player.model.VMNStreamOverlay
import tech.priralin.videogateway.common.mica.Overlay
import java.net.URI

class UvpOverlay(private val overlay: Overlay) {

    /**
     * The lowercased enum name must equal overlay.format exactly; any other format string maps to
     * UNKNOWN.
     */
    private val format: VMNStreamOverlay.ImageFormat =
        VMNStreamOverlay.ImageFormat.values().firstOrNull { it.name.lowercase() == overlay.format }
            ?: VMNStreamOverlay.ImageFormat.UNKNOWN
    val start: Long
    val end: Long
    private val vmnOverlay: VMNStreamOverlay

    init {
        start = parseTimeFrom(overlay.contentOffset)
        // end is absolute rather than a length: if parseTimeFrom gives 5000 for the offset and
        // 3000 for the duration, end is 8000.
        end = start + parseTimeFrom(overlay.duration)
        vmnOverlay = VMNStreamOverlay(
            format,
            URI.create(overlay.source),
            null,
            start,
            end,
            overlay.width,
            overlay.height,
            overlay.xPercent / 100f,
            overlay.ypercent / 100f
        )
    }

    fun get() = vmnOverlay
}
