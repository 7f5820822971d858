/*
 * Repeatedly requests session data through PlutoSessionService, posting each request to the
 * scheduler with a delay. startPull opens a session and sends the first request with no delay.
 * Later requests go through pullNextAt, and close ends the session so that further pullNextAt
 * calls do nothing.
 */
package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.PlutoSessionResponse
import tech.priralin.videogateway.common.pluto.scheduler.PlutoRunnableScheduler
import tech.priralin.videogateway.common.service.ClientRequest
import tech.priralin.videogateway.common.service.PlutoSessionService
import tech.priralin.videogateway.common.service.ServiceCallback

internal class SessionPuller(
    private val clientRequest: () -> ClientRequest,
    private val service: PlutoSessionService,
    private val runnableScheduler: PlutoRunnableScheduler
) {

    private var onSession = false

    fun startPull(
        serviceCallback: ServiceCallback<PlutoSessionResponse>
    ) {
        // Only one session runs at a time, so close must be called before starting again.
        if (onSession) throw IllegalStateException("In active session, unable to start new session")

        onSession = true
        pullNextAt(0, serviceCallback)
    }

    fun pullNextAt(
        millisecondsDelay: Long,
        serviceCallback: ServiceCallback<PlutoSessionResponse>
    ) {
        if (!onSession) return
        runnableScheduler.post(millisecondsDelay) {
            // clientRequest is called when the task runs, so each request is built at send time.
            service.execute(clientRequest(), serviceCallback)
        }
    }

    fun close() {
        onSession = false
    }
}
