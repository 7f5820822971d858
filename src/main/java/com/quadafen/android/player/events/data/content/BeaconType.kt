/*
 * Carries the beacon's type as a String, which Beacon may leave null.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconType(
    val value: String
)
