/*
 * Extension helpers: a package-info lookup that picks the overload matching the device API level,
 * a map filter that drops null values, and a milliseconds-to-seconds conversion.
 */
package com.quadafen.android.player.tracker.avia.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

private const val MILLIS_IN_SECOND = 1000L

/* use this for different apis */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(flags.toLong())
        )
    else
        getPackageInfo(packageName, flags)

/**
 * Null-valued entries are dropped and the rest keep their keys, so mapOf("a" to 1, "b" to null)
 * becomes mapOf("a" to 1).
 */
fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> {
    return entries.mapNotNull { (key, value) -> value?.let { Pair(key, it) } }.toMap()
}
/**
 * Integer division truncates, so 1999 gives 1.
 */
fun Long.valueInSeconds(): Long = this / MILLIS_IN_SECOND
