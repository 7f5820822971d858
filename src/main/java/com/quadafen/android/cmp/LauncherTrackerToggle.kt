package com.quadafen.android.cmp

import android.app.Application

abstract class LauncherTrackerToggle(
    private val application: Application,
    private val after: (() -> Unit)? = null
) : TrackerToggle {

    private var enabled = false

    private var alreadyLaunched = false

    abstract fun launch(application: Application)

    abstract fun changeEnabled(enabled: Boolean)

    override fun toggle(enable: Boolean): Boolean {
        // The first enable calls launch and then after; every later toggle goes to changeEnabled
        // instead.
        if (!alreadyLaunched) {
            if (!enable) return enabled // Tracker hasnt started, and wont

            launch(application)

            // after runs only once, right after the first launch.
            after?.invoke()
            alreadyLaunched = true
            enabled = true
        } else {
            changeEnabled(enable)
            enabled = enable
        }
        //Returning false because there should be no wait. It will wait until it actually started
        return false
    }

}
