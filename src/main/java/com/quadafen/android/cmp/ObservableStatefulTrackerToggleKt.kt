/*
 * Wraps a stateful toggle so that each toggle call publishes the resulting State.
 */
package com.quadafen.android.cmp

fun StatefulTrackerToggle.asObservable(): ObservableStatefulTrackerToggle =
    ObservableToggleWithState(this)
