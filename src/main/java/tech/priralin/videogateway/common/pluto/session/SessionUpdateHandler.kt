package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.events.EventController

class SessionUpdateHandler internal constructor(
    private val sessionPuller: SessionPuller,
    private val eventController: EventController,
    private val sessionDataMapper: SessionDataMapper
) : SessionUpdateListener, SessionUseCase {
    /**
     * The delay the last update asked for; null until the first update.
     */
    private var pullDelay: Long? = null

    override fun onUpdate(contentSession: ContentSessionData) {
        // Each update schedules the next pull, so polling continues as a chain. The delay is
        // nextUpdate minus currentTimeInMillis, e.g. 60000 - 55000 = 5000 ms.
        sessionPuller.pullNextAt(
            (contentSession.nextUpdate - contentSession.currentTimeInMillis).also { pullDelay = it },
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
     * A failed pull schedules the next one after the delay of the last update, so polling goes on
     * at the same pace. Before any update there is no delay, and nothing is scheduled.
     */
    override fun onError(throwable: Throwable) {
        pullDelay?.let { sessionPuller.pullNextAt(it, SessionUpdater(sessionDataMapper, this)) }
    }
}
