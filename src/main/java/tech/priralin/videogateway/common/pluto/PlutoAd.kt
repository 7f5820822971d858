/*
 * Describes one ad: its id, URL, type, interval and beacons.
 */
package tech.priralin.videogateway.common.pluto

data class PlutoAd(
    val id: String,
    val url: String,
    val type: String,
    val interval: LongRange,
    val beacons: List<Beacon>
)
