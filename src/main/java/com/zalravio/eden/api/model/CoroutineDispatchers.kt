package com.zalravio.eden.api.model

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers that Eden runs its work on, handed in by the app.
 */
public interface CoroutineDispatchers {
    public fun io(): CoroutineDispatcher
    public fun default(): CoroutineDispatcher
    public fun mainImmediate(): CoroutineDispatcher
}
