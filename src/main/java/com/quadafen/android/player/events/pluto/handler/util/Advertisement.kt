/*
 * Converts gateway ad pods and their ads into the player's advertisement event models. A pod
 * becomes an AdPodData whose ad count and duration come from its ads and interval, while each ad
 * becomes an AdData whose placement position is its index once the pod's ads are ordered by start
 * time. Both the per-pod list and the single-ad lookup use the same start-time sort, so an ad gets
 * the same position either way.
 */
package com.quadafen.android.player.events.pluto.handler.util

import com.quadafen.android.player.events.data.advertisement.AdCreativeId
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdDurationInMillis
import com.quadafen.android.player.events.data.advertisement.AdId
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodDuration
import com.quadafen.android.player.events.data.advertisement.AdPodId
import com.quadafen.android.player.events.data.advertisement.AdPodPlacementPosition
import com.quadafen.android.player.events.data.advertisement.AdPodTotalAds
import com.quadafen.android.player.events.data.advertisement.AdPodType
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod

/**
 * The pod type is always MID_ROLL. The duration is the span of the interval, so an interval of
 * 1000..31000 gives 30000.
 */
fun PlutoAdPod.toAdPodData(adPodId: AdPodId): AdPodData {
    return AdPodData(
        adPodId,
        AdPodType.MID_ROLL,
        AdPodTotalAds(toAdData().size),
        AdPodDuration(interval.last - interval.first)
    )
}

/**
 * The position is zero-based. The ad id serves as both the ad id and the creative id.
 */
private fun PlutoAd.toAdData(position: Int): AdData {
    return AdData(
        AdId(id),
        AdPodPlacementPosition(position),
        AdDurationInMillis(interval.last - interval.first),
        AdCreativeId(id),
        null
    )
}

private fun PlutoAdPod.toAdData(): List<AdData> {
    // Sorting before indexing makes positions follow start time rather than list order: ads
    // starting at 500 and 100 get positions 1 and 0.
    return ads.getSortedAds().mapIndexed { index, ad ->
        ad.toAdData(index)
    }
}

fun PlutoAd.toAdData(plutoAdPod: PlutoAdPod): AdData {
    // This re-sorts the pod and finds the ad by equality. An ad not in the pod gets position -1
    // from indexOf, and equal duplicates all get the first match's index.
    return this.toAdData(plutoAdPod.ads.getSortedAds().indexOf(this))
}

// Ads ordered by their start time within the pod.
private fun List<PlutoAd>.getSortedAds(): List<PlutoAd> {
    return sortedBy { it.interval.first }
}
