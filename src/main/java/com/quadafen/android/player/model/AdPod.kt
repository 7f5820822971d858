package com.quadafen.android.player.model

import com.quadafen.util.time.TimeInterval
import java.net.URI

/**
 * An ad break: its ads in play order, where it lies and the beacons of its start and end.
 */
interface AdPod {
    val id: String
    val ads: List<Ad>
    val totalAdsInAdPod: Int
    val adType: Type
    val interval: TimeInterval
    val beaconSchedule: Map<EventType, Set<URI>>

    /** Index of the ad in this pod's ads. */
    fun getCurrentAdIndex(ad: Ad): Int

    enum class Type { PRE_ROLL, MID_ROLL, POST_ROLL, TYPE_UNSET }

    enum class EventType { BreakStart, BreakEnd }
}
