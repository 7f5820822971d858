/*
 * Builds a WebActivityLauncherWrapper around a Mockito mock launcher, so a launch can be exercised
 * without registering a real activity result launcher.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import androidx.activity.result.ActivityResultLauncher
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput
import org.mockito.kotlin.mock

internal fun createTestWebActivityLauncherWrapper(): WebActivityLauncherWrapper {
    val launcher = mock<ActivityResultLauncher<WebActionInput>>()
    return WebActivityLauncherWrapper(launcher)
}
