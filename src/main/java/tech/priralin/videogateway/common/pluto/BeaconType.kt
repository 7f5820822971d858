package tech.priralin.videogateway.common.pluto

/**
 * Ad tracking milestones; each sits at a fixed fraction of the ad's duration.
 */
enum class BeaconType(private val fraction: Double) {
    START(0.0),
    FIRST_QUARTILE(0.25),
    MIDPOINT(0.5),
    THIRD_QUARTILE(0.75),
    COMPLETE(1.0);

    /**
     * Offset of this milestone from the ad's start, in the ad duration's unit.
     */
    fun milestoneOffset(adDuration: Long): Long = (adDuration * fraction).toLong()
}
