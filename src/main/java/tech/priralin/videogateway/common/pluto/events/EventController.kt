/*
 * Forwards update ticks and close requests to a dispatcher from the provider; the provider returns
 * one shared instance, so setContentSessionData changes that instance's session data rather than
 * creating a new dispatcher.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.session.ContentSessionData

internal class EventController(
    private val dispatcherProvider: PlutoDispatcherProvider
) {

    private var eventDispatcher: PlutoEventDispatcher = dispatcherProvider.get()

    fun onUpdate() {
        eventDispatcher.checkCurrent()
    }

    fun setContentSessionData(contentSession: ContentSessionData) {
        eventDispatcher = dispatcherProvider.get(contentSession)
    }

    fun close() {
        eventDispatcher.close()
    }
}
