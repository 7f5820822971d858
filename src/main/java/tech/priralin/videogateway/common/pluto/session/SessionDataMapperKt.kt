/*
 * Extension helpers for the mapper: one matches a tracking event name to a BeaconType, and one
 * turns an optional time string into a number.
 */
@file:JvmName("SessionDataMapperKt")

package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.BeaconType
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.TrackingEvent

/**
 * The match is exact and case-sensitive. Any other event name gives null, and buildBeacons then
 * drops that event.
 */
internal fun TrackingEvent.getBeaconType(): BeaconType? {
    return when (event) {
        "midpoint" -> BeaconType.MIDPOINT
        "thirdQuartile" -> BeaconType.THIRD_QUARTILE
        "complete" -> BeaconType.COMPLETE
        "start" -> BeaconType.START
        "firstQuartile" -> BeaconType.FIRST_QUARTILE
        else -> null
    }
}

/**
 * A null string gives 0 without calling transform.
 */
internal fun DateTimeProxy.longValue(value: String?) = value?.let { transform(it) } ?: 0L
