package com.ralleria.android.neutron.commons.navigation

import android.app.Activity
import android.content.Intent

/**
 * Base of navigators that start screens from an activity.
 */
abstract class ActivityNavigator(protected val activity: Activity) {

    /**
     * Starts the screen and closes the current one, so Back doesn't return to it.
     */
    protected fun startActivityAndFinish(intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }
}
