package tech.priralin.videogateway.common.pluto.events

/**
 * Sends the session events due since the last check to the listeners.
 */
internal interface PlutoEventDispatcher {
    fun checkCurrent()
    fun close()
}
