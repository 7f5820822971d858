/*
 * Builds stateful toggles and reads their consent state as a Boolean.
 */
package com.quadafen.android.cmp

fun statefulToggle(): StatefulTrackerToggle =
    NullTrackerToggle.withState()

fun TrackerToggle.withState(): StatefulTrackerToggle =
    ToggleWithState(this)

fun StatefulTrackerToggle.permissionGranted(): Boolean =
    when (currentState) {
        State.Granted -> true
        else -> false
    }

/**
 * Works like permissionGranted, but throws StatefulToggleUninitializedException while the state is
 * still Uninitialized.
 */
fun StatefulTrackerToggle.permissionGrantedOrThrowIfUninitialized(): Boolean =
    when (currentState) {
        State.Granted -> true
        State.Uninitialized -> throw StatefulToggleUninitializedException()
        else -> false
    }
