package com.zalravio.eden.networking.api.gateway

import com.zalravio.eden.networking.api.exceptions.EventSenderException
import com.zalravio.eden.networking.api.exceptions.MalformedEventsBodyException

/**
 * Interface to expose a communication method with the Events API
 */
public interface EventGateway {

    /**
     * Utility to send events to the backend
     *
     * Note, this call may throw [MalformedEventsBodyException] or [EventSenderException]
     *
     * @param url url to send events to
     * @param headers optional HTTP headers to add to the request. Usually extra Authorization.
     * @param body json events body to add to the HTTP payload
     */
    @Throws(MalformedEventsBodyException::class, EventSenderException::class)
    public suspend fun sendEvents(
        url: String,
        headers: Map<String, String>,
        body: String,
    )
}
