package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.events.EventController

class SessionUpdateHandler internal constructor(
    private val sessionPuller: SessionPuller,
    private val eventController: EventController,
    private val sessionDataMapper: SessionDataMapper
) : SessionUpdateListener, SessionUseCase {
    override fun onUpdate(contentSession: ContentSessionData) {
        // Each update schedules the next pull, so polling continues as a chain. The delay is
        // nextUpdate minus currentTimeInMillis, e.g. 60000 - 55000 = 5000 ms.
        sessionPuller.pullNextAt(
            contentSession.nextUpdate - contentSession.currentTimeInMillis,
            SessionUpdater(sessionDataMapper, this)
        )

        eventController.setContentSessionData(contentSession)
    }


    override fun start() {
        val updater = SessionUpdater(sessionDataMapper, this)
        sessionPuller.startPull(updater)
    }

    override fun requestUpdate() {
        eventController.onUpdate()
    }

    override fun close() {
        sessionPuller.close()
        eventController.close()
    }

    /**
     * No pull is scheduled from here, so after a failure this handler starts no further pull.
     */
    override fun onError(throwable: Throwable) {
        // errors are ignored
    }
}
