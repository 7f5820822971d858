package com.ralleria.android.auth.commonutil.androidui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A screen that wants the results of the activities launched for it.
 */
interface ComponentForResult {
    val resultCallback: ActivityResultCallback<ActivityResult>
}
