/*
 * Thin facade that hands event lists to the send task and stops that task's sending on destroy.
 */
package com.zalravio.eden.internal

import com.zalravio.eden.api.model.Event
import com.zalravio.eden.internal.queue.EventsSendTask

/**
 * Implementation of Core API for external access
 */
class EdenCore internal constructor(private val eventsSendTask: EventsSendTask) {

    fun sendEvents(events: List<Event>) {
        eventsSendTask.send(events)
    }

    fun destroy() {
        eventsSendTask.terminateSending()
    }
}
