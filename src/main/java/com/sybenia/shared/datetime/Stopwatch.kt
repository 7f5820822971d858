package com.sybenia.shared.datetime

import android.os.SystemClock

/**
 * Adds up the time between each [start] and the following [stop].
 */
class Stopwatch {
    private var elapsed = 0L
    private var startedAt: Long? = null

    fun start() {
        if (startedAt == null) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        startedAt?.let { elapsed += SystemClock.elapsedRealtime() - it }
        startedAt = null
    }

    fun reset() {
        elapsed = 0L
        startedAt = null
    }

    /**
     * The time counted so far, including a run not yet stopped.
     */
    fun elapsedInMillis(): Long = elapsed + (startedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L)
}
