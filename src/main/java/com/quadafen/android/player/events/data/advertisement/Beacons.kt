package com.quadafen.android.player.events.data.advertisement

import com.quadafen.android.player.events.data.content.BeaconUrl

/**
 * The tracking URLs of a fetched ad, one list per tracking event, in the engine's tracking order.
 */
data class Beacons(
    val impression: List<BeaconUrl>,
    val start: List<BeaconUrl>,
    val firstQuartile: List<BeaconUrl>,
    val midpoint: List<BeaconUrl>,
    val thirdQuartile: List<BeaconUrl>,
    val complete: List<BeaconUrl>,
    val pause: List<BeaconUrl>,
    val resume: List<BeaconUrl>,
    val mute: List<BeaconUrl>,
    val unmute: List<BeaconUrl>,
    val clickThrough: List<BeaconUrl>,
    val error: List<BeaconUrl>
)
