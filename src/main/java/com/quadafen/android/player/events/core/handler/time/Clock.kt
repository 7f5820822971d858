package com.quadafen.android.player.events.core.handler.time

/**
 * Wall-clock time, injectable so that tests can fix it.
 */
open class Clock {
    open fun currentTimeInMillis(): Long = System.currentTimeMillis()
}
