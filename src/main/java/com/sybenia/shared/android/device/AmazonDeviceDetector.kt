/*
 * Reports whether the build's manufacturer string matches MANUFACTURER_AMAZON, ignoring case.
 */
package com.sybenia.shared.android.device

import android.os.Build

object AmazonDeviceDetector : DeviceDetector {
    private const val MANUFACTURER_AMAZON = "Amazon"

    override fun isAmazonDevice(): Boolean = Build.MANUFACTURER.equals(MANUFACTURER_AMAZON, ignoreCase = true)

}
