package com.ralleria.android.auth.commonutil.androidui

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat

/**
 * Starts activities on behalf of a screen.
 */
interface ActivityLauncher {
    /**
     * The result goes to the screen's ComponentForResult callback when it has one.
     */
    fun launchActivityForResult(intent: Intent, optionsCompat: ActivityOptionsCompat? = null)

    fun launchActivity(intent: Intent)

    /**
     * Does nothing when no installed app handles the intent.
     */
    fun launchActivityIfPossible(intent: Intent)
}
