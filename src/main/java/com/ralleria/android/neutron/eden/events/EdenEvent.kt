/*
 * Base for the events in this package: the secondary constructor stores the enum's backend string,
 * the time as an ISO-8601 UTC instant, and a fresh random UUID.
 */
package com.ralleria.android.neutron.eden.events

import com.zalravio.eden.api.model.Event
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.util.UUID

sealed class EdenEvent(
    private val eventType: String,
    private val timestamp: String,
    private val eventId: String
) : Event {

    constructor(
        eventType: EventType,
        timestamp: Instant = Instant.now(),
        eventId: String = UUID.randomUUID().toString()
    ) : this(eventType.toString(), DateTimeFormatter.ISO_INSTANT.format(timestamp), eventId)

}
