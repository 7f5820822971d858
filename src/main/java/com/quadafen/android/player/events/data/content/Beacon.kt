/*
 * Groups one beacon's URL, two offsets and method; elapsed and type may be null.
 */
package com.quadafen.android.player.events.data.content

data class Beacon(
    val url: BeaconUrl,
    val contentOffset: BeaconContentOffsetInMillis,
    val streamOffset: BeaconStreamOffsetInMillis,
    val method: BeaconMethod,
    val elapsed: BeaconElapse?,
    val type: BeaconType?
)
