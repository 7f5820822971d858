/*
 * Turns the Application's current resources configuration orientation into a DeviceOrientation
 * value whenever it is asked.
 */
package com.sybenia.shared.android.device

import android.app.Application
import android.content.res.Configuration

/**
 * The device's current configuration.
 */
class DeviceConfiguration(private val application: Application) {

    /**
     * The orientation is read again on each access, so a rotation shows up at once. Any value
     * other than landscape or portrait, such as undefined, maps to UNDEFINED.
     */
    val orientation: DeviceOrientation
        get() = when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> DeviceOrientation.LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> DeviceOrientation.PORTRAIT
            else -> DeviceOrientation.UNDEFINED
        }
}
