package com.sybenia.shared.android.device

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.sybenia.shared.android.ktx.getCurrentUiModeType
import com.sybenia.shared.android.ktx.getTelephonyManager

/**
 * The default DeviceInfo implementation.
 */
object HardwareConfig : DeviceInfo {

    /**
     * isAtLeastQuadCore compares the available-processor count against this value.
     */
    private const val FOUR_CORES = 4
    // A system feature constant defined by Amazon.
    private const val AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv"
    private const val MANUFACTURER_AMAZON = "Amazon"

    /**
     * The model of the current device.
     *
     * Examples:
     *
     * * Nexus 5
     * * Motorola Razr v3
     */
    val deviceModel: String
    val deviceManufacturer: String
    val osVersion: String
    override var carrierName: String? = null
    override var isRunningOnTv: Boolean = false
    override var deviceWidth: Int = 0
    override var isRunningOnFireTv: Boolean = false
    /**
     * Computed once when the object is first loaded, with no need to call init().
     */
    val isRunningOnAmazonDevice: Boolean = Build.MANUFACTURER.equals(MANUFACTURER_AMAZON, ignoreCase = true)

    /**
     * isAtLeastQuadCore throws until init() has set this.
     */
    private lateinit var runtime: RuntimeWrapper

    init {
        deviceModel = Build.MODEL ?: ""
        deviceManufacturer = Build.MANUFACTURER ?: ""
        osVersion = Build.VERSION.RELEASE ?: ""
    }

    private val cpuCoreCount: Int
        get() = runtime.getAvailableProcessors()

    /**
     * Returns true if we're running on an Android TV device that isn't a fire tv
     */
    override val isRunningOnAndroidTv: Boolean
        get() = !isRunningOnFireTv && isRunningOnTv

    /**
     * Call once at startup, before any TV, width, carrier or core-count value is read.
     */
    fun init(context: Context, runtime: RuntimeWrapper) {
        val applicationContext = context.applicationContext
        this.isRunningOnTv = getCurrentUiModeType(applicationContext) == Configuration.UI_MODE_TYPE_TELEVISION
        // Fire TV is detected by a system feature, not by the manufacturer name.
        this.isRunningOnFireTv = context.packageManager.hasSystemFeature(
            AMAZON_FEATURE_FIRE_TV
        )
        this.deviceWidth = context.resources.displayMetrics.widthPixels
        this.runtime = runtime
        val networkOperatorName = getTelephonyManager(context).networkOperatorName!!
        // Ensure that we're not setting carrierName to an empty string. We'd prefer it be
        // null throughout our code.
        carrierName = if (networkOperatorName.isNotEmpty()) networkOperatorName else null
    }

    override val isAtLeastQuadCore: Boolean
        get() = cpuCoreCount >= FOUR_CORES
}
