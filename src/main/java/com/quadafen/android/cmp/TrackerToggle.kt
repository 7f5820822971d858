package com.quadafen.android.cmp

interface TrackerToggle {
    /**
     * Will either start or resume the tracker or disable it.
     * Returns true if MUST wait.
     * This is useful when asynchronous process needs to be wait for
     */
    fun toggle(enable: Boolean): Boolean
}
