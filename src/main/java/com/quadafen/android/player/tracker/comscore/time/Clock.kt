package com.quadafen.android.player.tracker.comscore.time

/**
 * Wall-clock time, injectable so that tests can fix it.
 */
open class Clock {
    open fun currentTimeInMillis(): Long = System.currentTimeMillis()
}
