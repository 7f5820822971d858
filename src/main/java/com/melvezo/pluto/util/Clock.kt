package com.melvezo.pluto.util

/**
 * Wall-clock time in milliseconds.
 */
open class Clock {
    open fun now(): Long = System.currentTimeMillis()
}
