package com.sybenia.shared.android.device

/**
 * Contains native Android device hardware information discovered at runtime.
 */
interface DeviceInfo {

    /**
     * True only for TV devices that are not Fire TV, so both TV flags must be set before this is
     * read.
     */
    val isRunningOnAndroidTv: Boolean

    /**
     * The cellular network operator name of the device.
     */
    val carrierName: String?

    var isRunningOnTv: Boolean

    /**
     * The width of the device screen in pixels.
     */
    var deviceWidth: Int

    /**
     * Whether the device is an Amazon Fire TV device.
     */
    var isRunningOnFireTv: Boolean

    /**
     * Returns true if the device is 4 or more cores.
     */
    val isAtLeastQuadCore: Boolean
}
