package com.ralleria.android.neutron.adjust.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import javax.inject.Inject

/**
 * Tells the Adjust SDK when an activity of the app comes to the foreground and leaves it, so it
 * can measure sessions.
 */
internal class AdjustActivityLifecycleCallbacks @Inject constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
