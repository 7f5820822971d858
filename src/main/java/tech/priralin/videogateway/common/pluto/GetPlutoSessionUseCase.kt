/*
 * Builds a new session pipeline on each startWith call: a data mapper from the time proxy, an
 * event controller from the dispatcher provider, and a puller from the request supplier, service
 * and scheduler, joined into one SessionUpdateHandler.
 */
package tech.priralin.videogateway.common.pluto

import tech.priralin.videogateway.common.pluto.events.EventController
import tech.priralin.videogateway.common.pluto.events.PlutoDispatcherProvider
import tech.priralin.videogateway.common.pluto.scheduler.PlutoRunnableScheduler
import tech.priralin.videogateway.common.pluto.session.SessionDataMapper
import tech.priralin.videogateway.common.pluto.session.SessionPuller
import tech.priralin.videogateway.common.pluto.session.SessionUpdateHandler
import tech.priralin.videogateway.common.service.ClientRequest
import tech.priralin.videogateway.common.service.PlutoSessionService

internal class GetPlutoSessionUseCase(
    private val dateTimeProxy: DateTimeProxy,
    private val scheduler: PlutoRunnableScheduler,
    private val service: PlutoSessionService,
    private val dispatcherProvider: PlutoDispatcherProvider
) {

    /**
     * The request is a function, not a value, and is handed to SessionPuller uncalled.
     */
    fun startWith(clientRequest: () -> ClientRequest): SessionUseCase {
        val dataMapper = SessionDataMapper(dateTimeProxy)
        val eventController = EventController(dispatcherProvider)
        val sessionPuller = SessionPuller(clientRequest, service, scheduler)
        // Returned typed as SessionUseCase; each call gets its own mapper, controller and puller,
        // none shared with earlier calls.
        return SessionUpdateHandler(sessionPuller, eventController, dataMapper)
    }
}
