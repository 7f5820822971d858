/*
 * Wraps the process-wide lifecycle so callers can read its current state and add or remove
 * observers without touching ProcessLifecycleOwner themselves.
 */
package com.sybenia.shared.core.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Utility for tracking lifecycle of the application.
 */
class ApplicationLifecycle {
    /**
     * Fetched once when constructed, so every instance shares the one process lifecycle.
     */
    private val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle

    val currentState: Lifecycle.State
        get() = lifecycle.currentState

    fun addObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun removeObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.removeObserver(lifecycleObserver)
    }
}
