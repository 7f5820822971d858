/*
 * Reports app and device facts for tracking. The app version comes from the package manager, OS
 * and hardware values come from a BuildInfo snapshot, and the form factor, screen pixel size and
 * active network kind are worked out from the context. Form factor is tested TV first, then
 * tablet, then phone, so a TV with a wide screen still reads as TV.
 */
package com.quadafen.android.player.tracker.avia.userinfo

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_ETHERNET
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkCapabilities
import android.os.Build
import com.quadafen.android.player.tracker.avia.utils.getPackageInfoCompat
import javax.inject.Inject

class DeviceParametersImpl @Inject constructor(
    private val context: Context,
    private val buildInfo: BuildInfo,
) : DeviceParameters {

    override fun getAppVersion(): String {
        return context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName
    }

    override fun getOsName() = "Android"

    override fun getOsVersion(): String {
        return buildInfo.osVersion
    }

    override fun getDeviceBrand(): String {
        return buildInfo.deviceBrand
    }

    override fun getDeviceModel(): String {
        return buildInfo.deviceModel
    }

    override fun getDeviceCode(): String {
        return when {
            context.isTv() -> "AndroidTV"
            context.isTablet() -> "AndroidTablet"
            else -> "AndroidPhone"
        }
    }

    override fun getDeviceName(): String {
        return when {
            context.isTv() -> "Android TV"
            context.isTablet() -> "Android tablet"
            else -> "Android phone"
        }
    }

    /**
     * Tablets count as "mobile" here; only a TV gives a different value.
     */
    override fun getDeviceType(): String {
        return if (context.isTv()) {
            "tv"
        } else {
            "mobile"
        }
    }

    override fun getScreenSize(): String {
        // Uses the system resources' display metrics, width first, giving for example "1080 x
        // 2340".
        return Resources.getSystem().displayMetrics.let { metrics ->
            metrics.widthPixels.toString() + " x " + metrics.heightPixels.toString()
        }
    }

    override fun getConnectionType(): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 23 the legacy network-info type is used, because activeNetwork and the
        // capability query used below exist only from API 23.
        return if (buildInfo.sdkVersion < Build.VERSION_CODES.M) {
            @Suppress("Deprecation")
            connectivityManager.activeNetworkInfo?.let {
                when (it.type) {
                    TYPE_WIFI -> "WiFi"
                    TYPE_MOBILE -> "Mobile"
                    TYPE_ETHERNET -> "Ethernet"
                    else -> ""
                }
            } ?: ""
        } else {
            // No active network, or no capabilities for it, yields an empty string, just as the
            // older path does when nothing is connected.
            val network = connectivityManager.activeNetwork ?: return ""
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return ""

            // This order sets precedence when a network reports several transports: WiFi, then
            // Ethernet, then cellular.
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                else -> ""
            }
        }
    }

    // Leanback support marks Android TV devices
    private fun Context.isTv(): Boolean {
        return packageManager.hasSystemFeature("android.software.leanback")
    }

    private fun Context.isTablet(): Boolean {
        // The threshold is a smallest width of 600dp: a 411dp device is a phone and an 800dp one
        // is a tablet. Smallest width does not change with rotation.
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    /**
     * Reads the Build values once, when the instance is created.
     */
    class BuildInfo @Inject constructor() {
        val deviceBrand: String = Build.BRAND
        val deviceModel: String = Build.MODEL
        val osVersion: String = Build.VERSION.RELEASE
        val sdkVersion: Int = Build.VERSION.SDK_INT
    }
}
