/*
 * Estimates free internal storage and free RAM in megabytes, each rounded to the nearest 50. Both
 * public values are computed once during construction and never refresh; Factory builds instances
 * from the injected Application.
 */
package com.sybenia.shared.android.device

import android.app.Application
import android.content.Context
import com.sybenia.shared.android.ktx.getActivityManager
import com.sybenia.shared.android.ktx.getMemoryInfo
import java.io.File
import javax.inject.Inject
import kotlin.math.floor

class MemoryAvailability(private val context: Context) {

    /**
     * Amount of available storage in MBs with approximation by 50
     */
    val availableStorage = applyAproxBy50(availableInternalMemorySize).toInt()

    /**
     * Amount of available RAM in MBs with approximation by 50
     */
    val availableRAM = applyAproxBy50(availableRAMSize).toInt()

    private val availableRAMSize get() = with(context) { getMemoryInfo(getActivityManager(this)).availMem / 1048576.0 }
    private val availableInternalMemorySize get() = File(context.filesDir.absoluteFile.toString()).freeSpace / 1048576.0

    /**
     * Rounds to the nearest multiple of 50, halves upward: 1234 gives floor(24.68 + 0.5) = 25, so
     * 1250, while 1224 gives 1200.
     */
    private fun applyAproxBy50(value: Double) = 50.0 * floor(value / 50.0 + .5)

    class Factory @Inject constructor(private val application: Application) {
        fun create() = MemoryAvailability(application)
    }
}
