package com.sybenia.shared.android.device

/**
 * Tells whether the app runs on a given kind of device.
 */
interface DeviceDetector {
    fun isAmazonDevice(): Boolean
}
