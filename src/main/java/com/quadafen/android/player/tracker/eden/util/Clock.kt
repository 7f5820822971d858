package com.quadafen.android.player.tracker.eden.util

/**
 * Wall-clock time, injectable so that tests can fix it.
 */
open class Clock {
    open fun currentTimeInMillis(): Long = System.currentTimeMillis()
}
