/*
 * Contract for a session request whose result arrives through a callback, not a return value.
 */
package tech.priralin.videogateway.common.service

import tech.priralin.videogateway.common.pluto.PlutoSessionResponse

interface PlutoSessionService {

    @Throws(Exception::class)
    fun execute(request: ClientRequest, callback: ServiceCallback<PlutoSessionResponse>)
}
