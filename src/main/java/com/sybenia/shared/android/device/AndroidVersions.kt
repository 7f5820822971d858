/*
 * Wraps Build.VERSION in an injectable instance so callers query the platform API level and
 * release name. Every check reads sdkVersion() afresh, and the named helpers delegate to isAbove
 * or isBelow.
 */
package com.sybenia.shared.android.device

import android.os.Build
import javax.inject.Inject

/**
 * Provides information on the version of Android that the user is currently running on.
 */
class AndroidVersions @Inject constructor() {
    val sdkVersionString: String = Build.VERSION.RELEASE

    fun sdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    fun isMarshmallow(): Boolean = sdkVersion() == Build.VERSION_CODES.M
    fun isMarshmallowOrHigher(): Boolean = sdkVersion() >= Build.VERSION_CODES.M
    fun isBelowNougat(): Boolean = isBelow(Build.VERSION_CODES.N)
    fun isBelowOreo(): Boolean = isBelow(Build.VERSION_CODES.O)

    fun isAboveLollipop(): Boolean {
        return isAbove(Build.VERSION_CODES.LOLLIPOP)
    }

    /**
     * Inclusive, so it is also true when the API level equals version; isAboveLollipop is true on
     * Lollipop itself.
     */
    fun isAbove(version: Int): Boolean {
        return sdkVersion() >= version
    }

    fun isBelow(version: Int): Boolean {
        return sdkVersion() < version
    }
}
