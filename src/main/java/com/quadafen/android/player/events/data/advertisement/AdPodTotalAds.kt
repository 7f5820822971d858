/*
 * Any Int is accepted as the count, zero and negatives included.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPodTotalAds(
    val value: Int
)
