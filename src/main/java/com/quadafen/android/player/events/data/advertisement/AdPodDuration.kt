/*
 * Wraps an ad pod's duration as a Long, and unlike AdDurationInMillis its name states no unit.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPodDuration(
    val value: Long,
)
