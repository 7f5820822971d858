package com.ralleria.android.auth.internal.mvpd.customtabs

import androidx.activity.result.ActivityResultLauncher
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput

/**
 * The launcher a screen registered for the web login result; startLoginFlow opens the page with it.
 */
class WebActivityLauncherWrapper(
    val launcher: ActivityResultLauncher<WebActionInput>
)
