/*
 * Stores the beacon's method as free text; any String is accepted.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconMethod(
    val value: String
)
