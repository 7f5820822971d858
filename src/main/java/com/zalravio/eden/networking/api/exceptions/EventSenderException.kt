package com.zalravio.eden.networking.api.exceptions

/**
 * Sending events failed; the events are kept and sent again later.
 */
public class EventSenderException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
