package com.quadafen.android.cmp

/**
 * Thrown when a toggle's permission is read before any consent was applied to it.
 */
class StatefulToggleUninitializedException : IllegalStateException("Tracker toggle has not been initialized yet")
