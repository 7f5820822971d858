package com.quadafen.android.cmp

/**
 * Repeats of the last value are dropped instead of forwarded.
 */
fun TrackerToggle.repeatSafe(): TrackerToggle = RepeatSafeToggleDecorator(this)
