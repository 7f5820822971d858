/*
 * Adapts a video gateway beacon to the player's Beacon model, turning its time strings into
 * numbers with parseTimeFrom.
 */
package com.melvezo.android.player.content

import com.melvezo.android.player.loader.parseTimeFrom
import com.quadafen.android.player.model.Beacon
import com.quadafen.functional.Optional
import kotlin.math.roundToLong

class UvpBeacon(private val beacon: tech.priralin.videogateway.common.mica.Beacon) : Beacon {
    override fun getUrl(): String = beacon.url
    /**
     * Elapsed is returned as parsed, with no scaling, unlike the start time below.
     */
    override fun getElapsed(): Optional<Long> = Optional.ofNullable(beacon.elapsed).transform { it?.let { parseTimeFrom(it) } }
    override fun getMethod(): Optional<String> = Optional.of(beacon.method)
    override fun getType(): Optional<String> = Optional.of(beacon.type)
    /**
     * Divides the parsed offset by 1000 and rounds to the nearest whole number, e.g. a parsed
     * 12400 gives "12".
     */
    override fun getStartTime(): Optional<String> = Optional.ofNullable(beacon.contentOffset).transform { it?.let { (parseTimeFrom(it)/1000.toDouble()).roundToLong().toString() } }
}
