package com.sybenia.shared.android.ktx

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo

/**
 * Returns a [MemoryInfo] object filled with the current memory state
 */
val ActivityManager.memoryInfo: MemoryInfo get() = MemoryInfo().also { getMemoryInfo(it) }
