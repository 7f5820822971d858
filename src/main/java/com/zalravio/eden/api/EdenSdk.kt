package com.zalravio.eden.api

import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event

/**
 * The entry point for Eden.
 */
interface EdenSdk {
    /**
     * Configures Eden with [configuration].
     */
    fun configure(configuration: EdenConfiguration)

    /**
     * Sends [events].
     */
    fun sendEvents(vararg events: Event)

    /**
     * Destroys the configured Eden core.
     */
    fun destroy()
}
