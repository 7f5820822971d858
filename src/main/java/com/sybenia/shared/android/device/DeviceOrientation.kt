package com.sybenia.shared.android.device

/**
 * Possible states for the device orientation.
 */
enum class DeviceOrientation {
    /**
     * Landscape orientation.
     */
    LANDSCAPE,

    /**
     * Portrait orientation.
     */
    PORTRAIT,

    /**
     * An orientation hasn't been determined yet, or the orientation could not be determined.
     */
    UNDEFINED
}
