/*
 * Represents one ad pod for the player: its ads, the ad now playing and its position, the pod type
 * and beacon URIs, plus a time interval built from the duration in milliseconds.
 */
package com.melvezo.android.player.ads

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.concurrent.TimeUnit

class UvpAdPod(
    override val id: String,
    override val ads: List<Ad>,
    duration: Long,
    val currentAd: Ad,
    private val currentAdPosition: Int,
    override val totalAdsInAdPod: Int,
    private val clickthroughUrl: String? = null,
    override val adType: AdPod.Type,
    override val beaconSchedule: Map<AdPod.EventType, Set<URI>> = mutableMapOf()
) : AdPod {

    private val startTime = TimePosition.ZERO
    /**
     * The interval always starts at zero, so a duration of 30000 spans 0 to 30000 ms.
     */
    private val adPodInterval = TimeInterval.make(startTime, duration, TimeUnit.MILLISECONDS)

    /**
     * Ignores the ad passed in and returns the position fixed at construction.
     */
    override fun getCurrentAdIndex(ad: Ad): Int = currentAdPosition

    override val interval: TimeInterval
        get() = adPodInterval

    internal fun getClickThrough(): String? = clickthroughUrl
}
