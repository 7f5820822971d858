package com.melvezo.pluto

/**
 * Handlers should implement this interface to consume events from content
 */
interface ContentEventHandler {
    /**
     * Receives a content event.
     */
    fun onEvent(contentEvent: ContentEvent)
}
