/*
 * Declares the one suspending call for uploading an already serialized events body, with @Throws
 * exposing both exception types to Java callers.
 */
package com.zalravio.eden.networking.api

import com.zalravio.eden.networking.api.exceptions.EventSenderException
import com.zalravio.eden.networking.api.exceptions.MalformedEventsBodyException

interface EventsSender {
    @Throws(MalformedEventsBodyException::class, EventSenderException::class)
    suspend fun sendEvents(eventsBody: String)
}
