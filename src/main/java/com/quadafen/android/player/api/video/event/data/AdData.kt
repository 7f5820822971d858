/*
 * Immutable value holding one ad's identity, pod position, duration and creative.
 */
package com.quadafen.android.player.api.video.event.data

data class AdData(
    val id: String,
    val adIndexInPod: Int,
    val unit: String?,
    val duration: Long,
    val creativeId: String,
    val clickThroughUrl: String? = null
)
