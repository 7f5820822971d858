/*
 * Holds one beacon: its type, URL and time offset, all required.
 */
package tech.priralin.videogateway.common.pluto

data class Beacon(
    val type: BeaconType,
    val url: String,
    val timeOffset: Long
)
