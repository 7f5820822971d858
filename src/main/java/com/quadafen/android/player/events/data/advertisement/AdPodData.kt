/*
 * Groups one ad pod's id, type, ad count and duration into a single value.
 */
package com.quadafen.android.player.events.data.advertisement

data class AdPodData(
    val id: AdPodId,
    val type: AdPodType,
    val totalAds: AdPodTotalAds,
    val duration: AdPodDuration,
)
