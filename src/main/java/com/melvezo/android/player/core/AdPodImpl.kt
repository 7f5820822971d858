/*
 * A fixed, read-only AdPod built from a given ad list and interval. It always reports MID_ROLL and
 * has no beacon URIs; with the defaults it is an empty pod of zero length at position zero.
 */
package com.melvezo.android.player.core

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.net.URI

@Suppress("UnusedPrivateMember")
internal class AdPodImpl(
    override val id: String = "",
    private val adsList: List<Ad> = emptyList(),
    private val adPodInterval: TimeInterval = TimeInterval.make(TimePosition.ZERO, 0f)
) : AdPod {


    override val adType get() = AdPod.Type.MID_ROLL

    override val ads: List<Ad> get() = adsList

    override val totalAdsInAdPod: Int get() = adsList.size

    /**
     * Matches with equals(): returns the first match for duplicates and -1 when the ad is not in
     * the pod.
     */
    override fun getCurrentAdIndex(ad: Ad): Int {
        return adsList.indexOf(ad)
    }

    override val interval: TimeInterval get() = adPodInterval

    override val beaconSchedule: Map<AdPod.EventType, Set<URI>> get() = emptyMap()

}
