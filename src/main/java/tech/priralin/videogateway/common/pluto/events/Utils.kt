package tech.priralin.videogateway.common.pluto.events

import kotlin.math.min
import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.Beacon
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

/**
 * Check for the possible adPod from a [ContentSessionData] based on the provided [updateInterval].
 * Returns the adPod only if its interval is in range with the [updateInterval].
 */
internal fun ContentSessionData?.adPodFor(updateInterval: LongRange): PlutoAdPod? =
    this?.adPod?.takeIf {
        // Null when the receiver is null, there is no pod, or the pod's interval does not overlap
        // this one.
        updateInterval.inRangeWith(it.interval)
    }

/**
 * True when the ranges share a value, touching ends included: 100..200 with 150..300 matches on
 * 200, and 0..1000 with 100..200 matches on 200.
 */
internal fun LongRange.inRangeWith(other: LongRange) =
    this.last in other || other.last in this

/**
 * Check for the possible ads from a [PlutoAdPod] based on the provided [updateInterval].
 */
internal fun PlutoAdPod.adsFor(updateInterval: LongRange) =
    ads.filter { updateInterval.inRangeWith(it.interval) }

/**
 * Get the end time
 */
internal fun PlutoAdPod.endTime() = interval.last

internal fun PlutoAdPod.startTime() = interval.first

/**
 * Get the end time
 */
internal fun PlutoAd.endTime() = interval.last

internal fun PlutoAd.startTime() = interval.first

/**
 * Get the start time
 */
internal fun PlutoContent.startTime() = interval.first

internal fun PlutoContent.endTime() = interval.last

/**
 * Check for the possible [Beacon]s from a [PlutoAd] based on the provided [updateInterval].
 * The available [Beacon]s can be consumed inside the [block].
 */
internal fun PlutoAd.withBeaconsFor(updateInterval: LongRange, block: (List<Beacon>) -> Unit) {
    // The block always runs, with an empty list when no beacon offset falls inside the interval.
    val availableBeacons = beacons.filter { updateInterval.contains(it.timeOffset) }
    block(availableBeacons)
}

internal fun DateTimeProxy.getIntervalFrom(time: Long, threshold: Long): LongRange {
    val currentTime = now()
    // Start at time, but never more than threshold before the current time
    val from = currentTime - min(currentTime - time, threshold)
    return from..currentTime
}
