/*
 * Platform HTTP client whose request results come back through a callback.
 */
package tech.priralin.videogateway.common.service

interface HttpClientiOS {

    fun request(url: String, headers: Map<String, String>, callback: HttpClientCallbackiOS)


    fun close()
}
