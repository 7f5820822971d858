/*
 * Immutable pair of a stream type and stream id.
 */
package tech.priralin.videogateway.common.pluto

data class PlutoStreamInfo(
    val streamType: String = "",
    val streamId: String = ""
) {
    companion object {
        /**
         * Default-constructed instance; PlutoStreamSession uses it as its default.
         */
        val NO_INFO = PlutoStreamInfo()
    }
}
