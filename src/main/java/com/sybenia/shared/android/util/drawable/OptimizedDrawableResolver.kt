/*
 * Chooses between two drawable resource ids by reading ActivityManager.isLowRamDevice on each
 * call.
 */
package com.sybenia.shared.android.util.drawable

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.getSystemService

/**
 * Picks a lighter drawable on devices with little memory.
 */
class OptimizedDrawableResolver(private val context: Context) {

    /**
     * When getSystemService returns null, the comparison with true fails, so the high-memory
     * drawable is chosen.
     */
    @DrawableRes
    fun chooseOptimizedDrawable(@DrawableRes highMemoryDrawableId: Int, @DrawableRes lowMemoryDrawableId: Int): Int =
        if (context.getSystemService<ActivityManager>()?.isLowRamDevice == true) lowMemoryDrawableId else highMemoryDrawableId
}
