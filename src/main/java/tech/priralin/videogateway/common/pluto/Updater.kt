package tech.priralin.videogateway.common.pluto

/**
 * Something that runs updates until it is closed.
 */
interface Updater {
    fun close()
}
