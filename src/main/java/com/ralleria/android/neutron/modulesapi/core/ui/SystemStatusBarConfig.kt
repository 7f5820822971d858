/*
 * Holds one hidden flag; applyTo switches the activity to full-screen system UI only when that
 * flag is true.
 */
package com.ralleria.android.neutron.modulesapi.core.ui

import android.app.Activity
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen

data class SystemStatusBarConfig(
        val isHidden: Boolean
) {
    fun applyTo(activity: Activity) {
        if (isHidden) {
            activity.adjustSystemUIVisibilityForFullScreen()
        }
    }
}
