/*
 * Listener for start, stop and destroy events; each method defaults to nothing, so implementers
 * override only what they need.
 */
package com.sybenia.shared.android.util.lifecycle

import android.app.Activity

interface OnStartStopDestroyLifecycleListener {
    fun onStart() {
        // Nothing
    }

    fun onStop(activity: Activity) {
        // Nothing
    }

    fun onDestroy(activity: Activity) {
        // Nothing
    }
}
