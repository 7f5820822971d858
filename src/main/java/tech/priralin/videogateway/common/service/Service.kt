/*
 * Contract for a request whose failures are passed to an onError function.
 */
package tech.priralin.videogateway.common.service

interface Service {

    @Throws(Exception::class)
    fun execute(request: ClientRequest, onError: (Throwable) -> Unit)

}
