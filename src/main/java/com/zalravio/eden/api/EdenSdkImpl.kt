/*
 * Implements the Eden entry point by holding at most one core, built by the injected factory.
 * configure must run before sendEvents or destroy can act. Until then, both only log a warning
 * through the optional logger and drop the call. A later configure replaces the core.
 */
package com.zalravio.eden.api

import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.internal.EdenCore
import com.zalravio.eden.internal.EdenCoreFactory
import com.zalravio.eden.util.Logger
import com.zalravio.eden.util.logWarning

internal class EdenSdkImpl(
    private val edenCoreFactory: EdenCoreFactory,
    private val logger: Logger?,
) : EdenSdk {

    private var edenCore: EdenCore? = null

    /**
     * Each call destroys the current core, if any, and replaces it with a new one.
     */
    override fun configure(configuration: EdenConfiguration) {
        edenCore?.destroy()
        edenCore = edenCoreFactory.create(configuration)
    }

    override fun sendEvents(vararg events: Event) {
        // Copying the field into a local lets the null check smart-cast it, because a mutable
        // property cannot be smart-cast.
        val edenCore = edenCore
        if (edenCore == null) {
            logger?.logWarning(TAG, "Eden was not configured. Dropping event")
        } else {
            edenCore.sendEvents(events.toList())
        }
    }

    override fun destroy() {
        val edenCore = edenCore
        if (edenCore == null) {
            logger?.logWarning(TAG, "Eden was not configured. Nothing to destroy")
        } else {
            edenCore.destroy()
        }
    }

    companion object {
        private const val TAG = "EdenSdk"
    }
}
