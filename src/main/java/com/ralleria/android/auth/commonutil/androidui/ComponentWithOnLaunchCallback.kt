/*
 * Lets a host supply a callback that runs just before a launch for result.
 */
package com.ralleria.android.auth.commonutil.androidui

interface ComponentWithOnLaunchCallback {
    val onLaunchActivityForResult: () -> Unit
}
