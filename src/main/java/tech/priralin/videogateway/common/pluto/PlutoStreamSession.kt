/*
 * Immutable record of a stream session's id, CDN, version, marketing region, start offset and
 * nested PlutoStreamInfo; every field has a default, and EMPTY holds them all.
 */
package tech.priralin.videogateway.common.pluto

data class PlutoStreamSession(
    val id: String = "",
    val cdn: String = "",
    val version: String = "",
    val streamInfo: PlutoStreamInfo = PlutoStreamInfo.NO_INFO,
    val marketingRegion: String = "",
    val streamStartOffsetFromStartOfEpisode: Long = -1L
) {
    companion object {
        val EMPTY = PlutoStreamSession()
    }
}
