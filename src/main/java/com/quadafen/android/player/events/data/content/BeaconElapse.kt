/*
 * Holds the elapsed value as a String rather than a number.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconElapse(
    val value: String
)
