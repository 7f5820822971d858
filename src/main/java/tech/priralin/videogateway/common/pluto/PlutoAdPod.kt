/*
 * Groups ads under one interval.
 */
package tech.priralin.videogateway.common.pluto

data class PlutoAdPod(
    val interval: LongRange,
    val ads: List<PlutoAd>
) {
    companion object {
        /**
         * Holds no ads, yet its range 0..0 still contains 0.
         */
        val EMPTY: PlutoAdPod = PlutoAdPod(LongRange(0, 0), listOf())
    }
}
