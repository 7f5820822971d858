/*
 * Tracks, through Application lifecycle callbacks, the most recent activity that is not an
 * IExceptionActivity, held weakly, and whether an activity sits between resume and pause. Create
 * and resume both update the tracked activity, pause clears the flag, and the remaining callbacks
 * are forwarded to an EmptyActivityLifecycleCallbacks instance.
 */
package com.ralleria.android.neutron.commons.error

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.sybenia.shared.kotlin.properties.weak
import com.ralleria.android.neutron.modulesapi.exceptions.IExceptionActivity

/**
 * Used to keep in memory last activity of the system.
 */
class ActivityLifecycleExceptionWatcher : Application.ActivityLifecycleCallbacks {

    private val emptyCallbacks = EmptyActivityLifecycleCallbacks()

    var lastActivity: Activity? by weak(null)

    var isActivityVisible = false
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        setActivity(activity)
    }

    private fun setActivity(activity: Activity) {
        // Exception screens are skipped, so lastActivity keeps pointing at the screen shown before
        // one opened.
        if (activity !is IExceptionActivity) {
            lastActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        setActivity(activity)
        isActivityVisible = true
    }

    override fun onActivityPaused(activity: Activity) {
        // Any pause clears the flag, including an exception activity's, so it tracks resumed state
        // independently of lastActivity.
        isActivityVisible = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        emptyCallbacks.onActivityDestroyed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        emptyCallbacks.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        emptyCallbacks.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        emptyCallbacks.onActivityStopped(activity)
    }
}
