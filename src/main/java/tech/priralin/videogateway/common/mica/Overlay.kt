package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image shown over the video from contentOffset for duration; positions are percents.
 */
@Serializable
data class Overlay(
    val format: String,
    val source: String,
    @SerialName("contentoffset") val contentOffset: String,
    val duration: String,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("xpercent") val xPercent: Float = 0f,
    val ypercent: Float = 0f
)
