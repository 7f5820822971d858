/*
 * Holds descriptive metadata and timing for one content item; the interval defaults to empty.
 */
package tech.priralin.videogateway.common.pluto

/**
 * Having information about video content.
 */
data class PlutoContent(
    val name: String,
    val language: String,
    val rating: String,
    val genre: String,
    val summary: String,
    val clipId: String,
    val episodeId: String,
    val timelineId: String,
    val startTime: Long,
    val interval: LongRange = LongRange.EMPTY
) {
    companion object {
        /**
         * Blank strings, start time 0 and the default empty interval.
         */
        val NO_INFO: PlutoContent = PlutoContent("", "", "", "", "", "", "", "", 0L)
    }
}
