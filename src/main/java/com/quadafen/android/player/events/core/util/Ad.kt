/*
 * Builds ad and ad pod descriptions from whatever ad the player wrapper currently reports,
 * wrapping raw values in typed holders. Both internal builders return null when no ad is current.
 * The click-through helper turns a missing URL into an empty string, so the ad description gets a
 * URL holder even when the ad has no link.
 */
package com.quadafen.android.player.events.core.util

import com.galsavio.android.uvp.player.dao.VideoAd
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.data.advertisement.AdClickThroughUrl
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

internal fun UVPAPIWrapper.generatePodData(): AdPodData? {
    val currentAd: VideoAd = currentAd ?: return null
    return AdPodData(
        id = AdPodId(currentAd.pod),
        type = currentAd.adPodType.toAdPodType(),
        totalAds = AdPodTotalAds(currentAd.totalAds),
        duration = AdPodDuration(adPodDuration),
    )
}

internal fun UVPAPIWrapper.generateVideoAdData(): AdData? {
    val currentAd: VideoAd = currentAd ?: return null

    return AdData(
        id = AdId(currentAd.adId),
        podPlacementPosition = AdPodPlacementPosition(value = currentAd.podPos + 1),
        duration = AdDurationInMillis(currentAd.duration),
        creativeId = AdCreativeId(currentAd.creativeId),
        clickThroughUrl = generateAdClickThroughUrl(),
    )
}

private fun UVPAPIWrapper.generateAdClickThroughUrl(): AdClickThroughUrl? {
    // Returns null only when no ad is current; otherwise a URL holder is always built, and it may
    // hold an empty string.
    val currentAd = currentAd ?: return null

    return AdClickThroughUrl(value = currentAd.clickThrough.getClickThroughUrl())
}

private fun String?.getClickThroughUrl(): String {
    // Null, empty and the literal text "null" all become an empty string.
    return if (isNullOrEmpty() || (this == "null")) "" else this
}

// Maps the player's numeric ad pod type codes.
private fun Int.toAdPodType(): AdPodType {
    // Any code other than 101, 102 or 103, such as 0, maps to TYPE_UNKNOWN rather than failing.
    return when (this) {
        101 -> AdPodType.PRE_ROLL
        102 -> AdPodType.MID_ROLL
        103 -> AdPodType.POST_ROLL
        else -> AdPodType.TYPE_UNKNOWN
    }
}
