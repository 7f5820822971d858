package com.quadafen.android.cmp

/**
 * A toggle that remembers the last consent it was given.
 */
interface StatefulTrackerToggle : TrackerToggle {
    val currentState: State
}
