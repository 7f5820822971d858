/*
 * Models an image overlay over a stream, shown between start and end times in milliseconds, with
 * its size, position factors and optional click target.
 */
package com.quadafen.android.player.model

import java.io.Serializable
import java.net.URI

/**
 * [VMNStreamOverlay] describes an [image][source] overlay shown over a stream.
 */
data class VMNStreamOverlay(
    val format: ImageFormat,
    val source: URI,
    val clickURI: URI? = null,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val width: Int,
    val height: Int,
    val xFactor: Float,
    val yFactor: Float
) : Serializable {
    /**
     * UNKNOWN is a member for images in none of the listed formats.
     */
    enum class ImageFormat {
        PNG,
        JPEG,
        WEBP,
        UNKNOWN
    }

    companion object {
        /**
         * Java serialization compares this value when reading an instance back.
         */
        private const val serialVersionUID = 2818783566304840279L
    }
}
