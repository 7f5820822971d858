package com.ralleria.android.neutron.eden.internal.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Whether this code runs in the app's main process, the one named after the package; other
 * processes (services declared with their own process) answer false.
 */
fun Application.isItMainProcess(): Boolean = currentProcessName() == packageName

private fun Application.currentProcessName(): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        val pid = Process.myPid()
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
    }
