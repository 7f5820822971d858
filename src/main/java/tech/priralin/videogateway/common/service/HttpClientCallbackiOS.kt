package tech.priralin.videogateway.common.service

/**
 * Receives the body of a request made through HttpClientiOS.
 */
interface HttpClientCallbackiOS {
    fun onResult(result: String)
}
