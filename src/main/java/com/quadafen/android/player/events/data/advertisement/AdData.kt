/*
 * Bundles one ad's id, pod position, duration, creative and optional click-through URL, and
 * compares by all five fields.
 */
package com.quadafen.android.player.events.data.advertisement

data class AdData(
    val id: AdId,
    val podPlacementPosition: AdPodPlacementPosition,
    val duration: AdDurationInMillis,
    val creativeId: AdCreativeId,
    val clickThroughUrl: AdClickThroughUrl?,
)
