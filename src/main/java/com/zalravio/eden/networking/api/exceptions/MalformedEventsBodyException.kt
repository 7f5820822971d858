package com.zalravio.eden.networking.api.exceptions

/**
 * The backend refused the events body as malformed; sending it again cannot succeed.
 */
public class MalformedEventsBodyException(message: String? = null) : Exception(message)
