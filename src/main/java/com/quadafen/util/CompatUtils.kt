/*
 * Creates an AccessibilityEvent with its constructor on Android R and later, and with the
 * deprecated obtain call on earlier versions.
 */
package com.quadafen.util

import android.os.Build
import android.view.accessibility.AccessibilityEvent

inline fun obtainAccessibilityEvent(eventType: Int): AccessibilityEvent {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        AccessibilityEvent(eventType)
    else
        @Suppress("DEPRECATION")
        AccessibilityEvent.obtain(eventType)!!
}
