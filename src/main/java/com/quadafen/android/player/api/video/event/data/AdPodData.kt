/*
 * Immutable value describing an ad pod: its length in seconds, placement type and ad count.
 */
package com.quadafen.android.player.api.video.event.data

data class AdPodData(
    val id: String,
    val durationInSeconds: Float,
    val adPodType: AdPodType,
    val adCount: Int
) {
    enum class AdPodType {
        PRE_ROLL,
        MID_ROLL,
        POST_ROLL,
        TYPE_UNSET;
    }
}
