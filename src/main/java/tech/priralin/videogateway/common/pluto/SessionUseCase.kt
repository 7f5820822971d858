package tech.priralin.videogateway.common.pluto

/**
 * A running Pluto session: start pulls the first session document, requestUpdate dispatches the
 * events due since the last update, close stops both.
 */
interface SessionUseCase {
    fun start()
    fun requestUpdate()
    fun close()
}
