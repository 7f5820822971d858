/*
 * Turns lifecycle start and stop callbacks into foreground and background hooks.
 */
package com.sybenia.shared.core.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface ApplicationLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        onAppBackgrounded()
    }

    /**
     * Both hooks default to empty, so implementers override only the one they need.
     */
    fun onAppForegrounded() {}

    fun onAppBackgrounded() {}
}
